/*
 * Binding for a details layout with four wrapper-and-text pairs (hospital affiliations, age,
 * languages, education) and no bound expressions. The constructor maps nine views by id, hands
 * them to the FourRowBinding base in the order it expects and schedules one pass. Nothing is
 * observed or bound, so executeBindings only clears the dirty flag, and setVariable accepts every
 * id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class EducationDetailsBinding extends FourRowBinding {

    /**
     * Slot 0 is the root layout; the odd slots hold the wrappers and the even slots the text views
     * inside them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hospital_affiliations_wrapper, 1);
        sViewsWithIds.put(R.id.hospital_affiliations, 2);
        sViewsWithIds.put(R.id.age_wrapper, 3);
        sViewsWithIds.put(R.id.age, 4);
        sViewsWithIds.put(R.id.languages_wrapper, 5);
        sViewsWithIds.put(R.id.languages, 6);
        sViewsWithIds.put(R.id.education_wrapper, 7);
        sViewsWithIds.put(R.id.education, 8);
    }

    public long mDirtyFlags = -1L;

    public EducationDetailsBinding(@NonNull DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // 9 slots: the root plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private EducationDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed. Arguments are text-then-wrapper pairs in
        // the order age, education, hospital affiliations, languages, which is not slot order, so
        // each cast names its slot explicitly.
        super(bindingComponent, root, 0, (TextView) bindings[4]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[5]
        );
        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Invalidates any flags that are currently set. This allows all bindings to
     * be re-executed on the next animation frame.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because every pending pass does the same work of clearing
            // the flag.
            mDirtyFlags = 1;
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
        // No local fields are registered, so there is no change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
