package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import drugs.PharmacyClaimResult;

/**
 * Base binding of a drug search result row (drug_search_item): one pharmacy's price for the drug,
 * with the row's button, container and phone view.
 */
public abstract class PharmacyBaseBinding extends ViewDataBinding {
    public final View itemButton;
    public final LinearLayout containerView;
    public final TextView phoneView;

    public PharmacyClaimResult pharmacy;

    protected PharmacyBaseBinding(Object bindingComponent, View root, int localFieldCount, View itemButton, LinearLayout containerView, TextView phoneView) {
        super(bindingComponent, root, localFieldCount);
        this.itemButton = itemButton;
        this.containerView = containerView;
        this.phoneView = phoneView;
    }

    public abstract void setPharmacy(PharmacyClaimResult pharmacy);
}
