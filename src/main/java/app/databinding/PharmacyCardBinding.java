/*
 * Binds the pharmacy card layout, which has no variables. The constructor has mapBindings gather
 * 18 slots from the inflated tree, hands seventeen of them to the superclass as buttons, text
 * views and image views, clears the root's tag and queues a first pass. No observables are
 * registered and no variables are stored, so executeBindings only clears the dirty flag that
 * invalidateAll sets. hasPendingBindings is therefore true just between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

public class PharmacyCardBinding extends ActionPanelBinding {

    /**
     * Maps each layout id to its slot in the array mapBindings fills. Slot 0 is the root
     * TitledLinearLayout, so the ids take 1 to 17 and the array needs 18 slots; adding an id means
     * raising that count in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_rxcard_button, 1);
        sViewsWithIds.put(R.id.patientLogoImageView, 2);
        sViewsWithIds.put(R.id.savingCardView, 3);
        sViewsWithIds.put(R.id.binView, 4);
        sViewsWithIds.put(R.id.pcnView, 5);
        sViewsWithIds.put(R.id.eeidView, 6);
        sViewsWithIds.put(R.id.groupIdView, 7);
        sViewsWithIds.put(R.id.patientInfoView, 8);
        sViewsWithIds.put(R.id.customerCareView, 9);
        sViewsWithIds.put(R.id.drugDiscountCardView, 10);
        sViewsWithIds.put(R.id.pharmacistLogoImageView, 11);
        sViewsWithIds.put(R.id.pharmacistInfoView, 12);
        sViewsWithIds.put(R.id.helpDeskPhoneView, 13);
        sViewsWithIds.put(R.id.visitWebsiteView, 14);
        sViewsWithIds.put(R.id.siteEmailView, 15);
        sViewsWithIds.put(R.id.disclaimersView, 16);
        sViewsWithIds.put(R.id.medicine_cabinet_button, 17);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1;

    public PharmacyCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private PharmacyCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order (1, 4, 9, 16, ...),
        // so each index here must stay paired with its id in sViewsWithIds.
        super(bindingComponent, root, 0
                , ((android.widget.Button) bindings[1])
                , ((TextView) bindings[4])
                , ((TextView) bindings[9])
                , ((TextView) bindings[16])
                , ((TextView) bindings[10])
                , ((TextView) bindings[6])
                , ((TextView) bindings[7])
                , ((TextView) bindings[13])
                , ((android.widget.Button) bindings[17])
                , ((TextView) bindings[8])
                , ((ImageView) bindings[2])
                , ((TextView) bindings[5])
                , ((TextView) bindings[12])
                , ((ImageView) bindings[11])
                , ((TextView) bindings[3])
                , ((TextView) bindings[15])
                , ((TextView) bindings[14])
        );
        ((TitledLinearLayout) bindings[0]).setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then queues the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No slot is ever registered, so no change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id.
        return true;
    }
}
