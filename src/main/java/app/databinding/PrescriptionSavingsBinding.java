/*
 * Binds a savings view model into a prescription savings screen with two pharmacy tables, brand
 * and generic drug tables, two containers of price texts, and name labels. setViewModel sets dirty
 * bit 1 and invalidateAll sets bit 2. executeBindings acts only when one of these bits is set. It
 * reads every value from the model at once, derives the visibilities and the displayed price and
 * yearly cost, and writes all views in one block. Within that pass, extra bits on the local copy
 * record which branch each condition took and gate the later reads from the drug objects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.AmountFormatter;
import savings.SavingsViewModel;

import com.zenrador.fismobile.model.opportunity.PrescriptionDrug;
import com.zenrador.fismobile.model.opportunity.PrescriptionPharmacy;
import com.zenrador.fismobile.model.opportunity.PrescriptionSavingOption;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.prescriptionsavings.DrugTableView;
import com.zenrador.fismobile.view.prescriptionsavings.PharmacyTableView;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PrescriptionSavingsBinding extends PrescriptionSavingsBaseBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Bit 1 means a new view model and bit 2 means invalidateAll; the initial -1 keeps the binding
     * pending until the first pass clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        // Only the hint text and the extra button are found by id, in slots 15 and 16. Slots 1 to
        // 14 are found through binding tags, and slot 0 is the root.
        VIEW_ID_MAP.put(R.id.prescription_savings_hint, 15);
        VIEW_ID_MAP.put(R.id.prescription_savings_goodbuyrx_button, 16);
    }

    @NonNull
    public final TextView brandNameText;
    @NonNull
    public final TextView genericNameText;
    @NonNull
    public final DrugTableView brandDrugTable;
    @NonNull
    public final DrugTableView genericDrugTable;
    @NonNull
    public final LinearLayout brandContainer;
    @NonNull
    public final TextView brandPriceText;
    @NonNull
    public final TextView brandCostText;
    @NonNull
    public final TextView brandSavingsText;
    @NonNull
    public final LinearLayout genericContainer;
    @NonNull
    public final TextView genericPriceText;
    @NonNull
    public final TextView genericCostText;
    @NonNull
    public final TextView genericSavingsText;

    public PrescriptionSavingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, VIEW_ID_MAP));
    }

    private PrescriptionSavingsBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots 13 and 14 are the two pharmacy tables given to the base class; leftTable and
        // rightTable are read back from it below.
        super(bindingComponent, root, 0, (PharmacyTableView) objects[13], (PharmacyTableView) objects[14],
                (Button) objects[16], (TextView) objects[15], null);
        this.leftTable.setTag(null);
        ((TitledLinearLayout) objects[0]).setTag(null);
        this.brandNameText = ((TextView) objects[1]);
        this.brandNameText.setTag(null);
        this.genericNameText = ((TextView) objects[10]);
        this.genericNameText.setTag(null);
        this.brandDrugTable = ((DrugTableView) objects[11]);
        this.brandDrugTable.setTag(null);
        this.genericDrugTable = ((DrugTableView) objects[12]);
        this.genericDrugTable.setTag(null);
        this.brandContainer = ((LinearLayout) objects[2]);
        this.brandContainer.setTag(null);
        this.brandPriceText = ((TextView) objects[3]);
        this.brandPriceText.setTag(null);
        this.brandCostText = ((TextView) objects[4]);
        this.brandCostText.setTag(null);
        this.brandSavingsText = ((TextView) objects[5]);
        this.brandSavingsText.setTag(null);
        this.genericContainer = ((LinearLayout) objects[6]);
        this.genericContainer.setTag(null);
        this.genericPriceText = ((TextView) objects[7]);
        this.genericPriceText.setTag(null);
        this.genericCostText = ((TextView) objects[8]);
        this.genericCostText.setTag(null);
        this.genericSavingsText = ((TextView) objects[9]);
        this.genericSavingsText.setTag(null);
        this.rightTable.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setViewModel call that races with
        // this pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SavingsViewModel viewModel = mViewModel;
        double brandCostPerYear = 0.0;
        // 8 is View.GONE and 0 is View.VISIBLE in the visibility values below.
        int gone = 8;
        // In this class the field gains only bits 1 and 2 after its initial -1, so this value is
        // nonzero exactly when a view model was set or invalidateAll ran.
        long changedFlags = dirtyFlags & 3L;
        PrescriptionDrug genericPrice;
        PrescriptionDrug brandDrug;
        int genericHiddenVisibility;
        int pharmaciesVisibility;
        PrescriptionPharmacy leftPharmacy;
        boolean genericVisible;
        boolean brandDrugNull;
        String drugPriceLabelText;
        String priceLabelText;
        String genericPriceAgeText;
        String drugCostLabel;
        String drugUnitPriceText;
        PrescriptionPharmacy rightPharmacy;

        if (changedFlags != 0L) {
            PrescriptionSavingOption savingOption;
            double priceLabel;
            double drugPriceLabel;
            double drugUnitPrice;
            double genericPriceAge;
            // With no view model, every number falls back to 0.0 and every object to null, so the
            // texts show formatted zeros and the cost label is set to null.
            if (viewModel != null) {
                savingOption = viewModel.savingOption;
                priceLabel = viewModel.priceLabel();
                leftPharmacy = viewModel.leftPharmacy;
                drugPriceLabel = viewModel.drugPriceLabel();
                rightPharmacy = viewModel.rightPharmacy;
                genericPrice = viewModel.genericPrice;
                brandDrug = viewModel.brandDrug;
                drugUnitPrice = viewModel.drugUnitPrice();
                genericPriceAge = viewModel.genericPriceAge;
                drugCostLabel = viewModel.drugCostLabel();
            } else {
                genericPriceAge = 0.0;
                priceLabel = 0.0;
                drugPriceLabel = 0.0;
                drugUnitPrice = 0.0;
                drugCostLabel = null;
                savingOption = null;
                leftPharmacy = null;
                brandDrug = null;
                rightPharmacy = null;
                genericPrice = null;
            }
            boolean pharmaciesVisible;
            // A missing saving option hides the pharmacy tables and both drug tables.
            if (savingOption != null) {
                pharmaciesVisible = savingOption.isPharmaciesVisible();
                genericVisible = savingOption.isGenericVisible();
            } else {
                genericVisible = false;
                pharmaciesVisible = false;
            }
            if (changedFlags != 0L) {
                dirtyFlags |= pharmaciesVisible ? 131072L : 65536L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (genericVisible) {
                    // Bits 8 and 0x20 record that genericVisible is true, and they are what allow
                    // brandTableVisible and genericTableVisible to become true below; bits 4, 0x10
                    // and 4096 record the false case.
                    dirtyFlags = dirtyFlags | 8L | 0x20L | 8192L;
                } else {
                    dirtyFlags = dirtyFlags | 4L | 0x10L | 4096L;
                }
            }
            AmountFormatter formatter = AmountFormatter.INSTANCE;
            priceLabelText = formatter.format(priceLabel);
            drugPriceLabelText = formatter.format(drugPriceLabel);
            brandDrugNull = brandDrug == null;
            drugUnitPriceText = formatter.format(drugUnitPrice);
            genericPriceAgeText = formatter.format(genericPriceAge);
            if ((dirtyFlags & 3L) != 0L) {
                // A null brand drug sets 0x800 and 0x8000, which enable reading the generic drug's
                // price and yearly cost; otherwise 0x400 and 0x4000 enable reading the brand
                // drug's.
                if (brandDrugNull) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x4000L;
                }
            }
            // Both containers take the opposite of the generic flag, GONE when it is true and
            // VISIBLE when it is false, while the pharmacy tables show only when pharmaciesVisible
            // is true.
            genericHiddenVisibility = genericVisible ? 8 : 0;
            pharmaciesVisibility = pharmaciesVisible ? 0 : 8;
        } else {
            // With no dirty bits, every value stays empty and the view block below is skipped, so
            // the views keep their previous content.
            drugUnitPriceText = null;
            drugCostLabel = null;
            genericPriceAgeText = null;
            priceLabelText = null;
            drugPriceLabelText = null;
            leftPharmacy = null;
            brandDrug = null;
            rightPharmacy = null;
            genericPrice = null;
            brandDrugNull = false;
            genericVisible = false;
            pharmaciesVisibility = 0;
            genericHiddenVisibility = 0;
        }
        // Each read here needs its branch bit and a non-null drug, so a null object or the other
        // branch yields 0.0 or false instead of a call.
        double drugPrice = (dirtyFlags & 0x400L) != 0L && brandDrug != null ? brandDrug.getPrice() : 0.0;
        double drugCostPerYear = (dirtyFlags & 0x8000L) != 0L && genericPrice != null
                ? genericPrice.getCostPerYear() : 0.0;
        boolean genericTableVisible = (dirtyFlags & 0x20L) != 0L && genericPrice != null;
        boolean brandTableVisible = (dirtyFlags & 8L) != 0L && brandDrug != null;
        double genericDrugPrice = (dirtyFlags & 0x800L) != 0L && genericPrice != null ? genericPrice.getPrice() : 0.0;
        if ((dirtyFlags & 0x4000L) != 0L && brandDrug != null) {
            brandCostPerYear = brandDrug.getCostPerYear();
        }
        long tableFlags = dirtyFlags & 3L;
        String costPerYearText;
        int genericTableVisibility;
        int brandTableVisibility;
        String drugPriceText;
        // Example: with genericVisible true and both drugs present, bits 8, 0x20, 0x400 and 0x4000
        // are set. Both tables become VISIBLE, both containers GONE, and the price and cost texts
        // show the brand drug's price and yearly cost. With genericVisible false and no brand
        // drug, both tables are GONE, the containers are VISIBLE, and the texts show the generic
        // drug's values, or formatted 0.0 if it is null too.
        if (tableFlags != 0L) {
            if (!genericVisible) {
                brandTableVisible = false;
            }
            if (!genericVisible) {
                genericTableVisible = false;
            }
            // brand drug values when present, otherwise the generic ones
            if (brandDrugNull) {
                drugPrice = genericDrugPrice;
            }
            if (!brandDrugNull) {
                drugCostPerYear = brandCostPerYear;
            }
            if (tableFlags != 0L) {
                dirtyFlags |= brandTableVisible ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= genericTableVisible ? 512L : 256L;
            }
            brandTableVisibility = brandTableVisible ? 0 : 8;
            genericTableVisibility = genericTableVisible ? 0 : gone;
            AmountFormatter formatter = AmountFormatter.INSTANCE;
            drugPriceText = formatter.format(drugPrice);
            costPerYearText = formatter.format(drugCostPerYear);
        } else {
            drugPriceText = null;
            costPerYearText = null;
            genericTableVisibility = 0;
            brandTableVisibility = 0;
        }
        // All view writes happen in this single block, which runs on exactly the passes that
        // computed the values above.
        if ((dirtyFlags & 3L) != 0L) {
            this.leftTable.setVisibility(pharmaciesVisibility);
            this.leftTable.setPharmacy(leftPharmacy);
            TextViewBindingAdapter.setText(this.brandNameText, priceLabelText);
            TextViewBindingAdapter.setText(this.genericNameText, drugPriceLabelText);
            this.brandDrugTable.setVisibility(brandTableVisibility);
            this.brandDrugTable.setDrug(brandDrug);
            this.genericDrugTable.setVisibility(genericTableVisibility);
            this.genericDrugTable.setDrug(genericPrice);
            this.brandContainer.setVisibility(genericHiddenVisibility);
            // The brand container receives the cost label, the chosen drug price and the formatted
            // generic price age.
            TextViewBindingAdapter.setText(this.brandPriceText, drugCostLabel);
            TextViewBindingAdapter.setText(this.brandCostText, drugPriceText);
            TextViewBindingAdapter.setText(this.brandSavingsText, genericPriceAgeText);
            this.genericContainer.setVisibility(genericHiddenVisibility);
            // The generic container receives the chosen yearly cost, the unit price and the same
            // price label text that brandNameText gets.
            TextViewBindingAdapter.setText(this.genericPriceText, costPerYearText);
            TextViewBindingAdapter.setText(this.genericCostText, drugUnitPriceText);
            TextViewBindingAdapter.setText(this.genericSavingsText, priceLabelText);
            this.rightTable.setVisibility(pharmaciesVisibility);
            this.rightTable.setPharmacy(rightPharmacy);
        }
    }

    @Override
    public void setViewModel(@Nullable SavingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(31);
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
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which drops any pending bit 1; bit 2 alone still makes
            // executeBindings rewrite every view.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SavingsViewModel) variable);
            return true;
        }
        // Any other variable id is refused with false and leaves the view model unchanged.
        return false;
    }
}
