/*
 * Shows an HsaContributionAccount's nickname in a text view that this class holds itself.
 * setAccount stores the account, marks bit 0 and requests a rebind; executeBindings then reads the
 * nickname and sets it on nicknameView. No observables are registered, so changes inside the same
 * account object appear only after setAccount or invalidateAll runs again.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenrador.fismobile.model.profile.HsaContributionAccount;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

public class HsaAccountBinding extends HsaContributionAccountBinding {

    // bit 0: account changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final TextView nicknameView;

    public HsaAccountBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the nickname TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    // the views are mapped once before the superclass is set up
    private HsaAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.nicknameView = ((TextView) bindings[1]);
        this.nicknameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-rebind bit; mask 0x3 in executeBindings treats it the same as an
            // account change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setAccount(HsaContributionAccount account) {
        this.mAccount = account;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setAccount during the pass queues
            // another one.
            mDirtyFlags = 0;
        }
        HsaContributionAccount account = mAccount;
        java.lang.String accountNickname = null;

        // Mask 0x3 covers both bits, so either setAccount or invalidateAll re-reads the nickname;
        // a null account passes null to setText.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                if (account != null) {
                    // read account.nickname
                    accountNickname = account.getNickname();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameView, accountNickname);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the BR.account id is handled; any other id returns false without storing the value.
        if (BR.account == variableId) {
            setAccount((HsaContributionAccount) variable);
        } else {
            return false;
        }
        return true;
    }
}
