/*
 * Carries the HSA contribution account and the ProfileActionCallbacks that
 * fragment_hsa_contributions_account_details binds to, without keeping any views of its own.
 * inflate builds the layout through DataBindingUtil, and setAccount and setModel are left to the
 * generated subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.profile.ui.ProfileActionCallbacks;
import com.zenrador.fismobile.model.profile.HsaContributionAccount;
import com.wage_parity.fismobile.R;

/**
 * Base of the HSA contribution account details screen (fragment_hsa_contributions_account_details):
 * the shown account and the callbacks its buttons call.
 */
public abstract class HsaAccountDetailBaseBinding extends ViewDataBinding {
    @Bindable
    @Nullable
    protected HsaContributionAccount account;
    @Bindable
    @Nullable
    protected ProfileActionCallbacks callbacks;

    public HsaAccountDetailBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setAccount(@Nullable HsaContributionAccount account);

    public abstract void setModel(@Nullable ProfileActionCallbacks callbacks);

    /**
     * Returns the generated subclass for the layout, typed as this base.
     */
    public static HsaAccountDetailBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_hsa_contributions_account_details, root, attachToRoot);
    }
}
