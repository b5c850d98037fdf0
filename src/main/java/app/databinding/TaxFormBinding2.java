/*
 * Binds the tax form layout to a TaxFormViewModel and turns clicks on its button into an event on
 * the model. The constructor wires views from a four-slot array and creates a click listener that
 * calls back into this binding. invalidateAll sets bit 0x2 so the next executeBindings installs
 * that listener, while setModel stores the model and sets only bit 0x1. onItemClick reads
 * whichever model is current at click time and posts to its deliveryResult.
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

import app.click.IndexedClickListener;
import app.core.ConsumableValue;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;
import viewmodel.opportunity.coroutines.TaxFormViewModel;

public class TaxFormBinding2 extends ModelBinding implements IndexedClickListener.Callback {

    public static final SparseIntArray sViewIds;

    static {
        // Only slots 2 and 3 come from ids; slot 1 is the button, found by its layout tag, and
        // slot 0 is the root.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tax_form_content, 2);
        sViewIds.put(R.id.header_text, 3);
    }

    // bit 0x1: model changed, bit 0x2: full rebind (click listener)
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.Button mboundView1;
        @Nullable
        public final View.OnClickListener mCallback1;

    public TaxFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private TaxFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextView) bindings[3], (LinearLayout) bindings[2]);
      ((LinearLayout) bindings[0]).setTag(null);
      // Kept as this class's own field because executeBindings needs it to attach the listener.
      this.mboundView1 = (Button) bindings[1];
      this.mboundView1.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Assigned before invalidateAll, so the pass that call schedules installs a non-null
      // listener.
      mCallback1 = new IndexedClickListener(this, 1);
      invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
    }

    @Override
    public void setModel(@Nullable TaxFormViewModel model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
      }
      // Only a full rebind reattaches the listener. A flag of just 0x1 from setModel is cleared
      // here with no change to any view.
      if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
      }
    }
    @Override
    public boolean hasPendingBindings() {
      synchronized(this) {
        if (mDirtyFlags != 0) {
          return true;
        }
      }
      return false;
    }

    @Override
    public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x2L;
      }
      requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        boolean modelJavaLangObjectNull;
        // Copied to a local so the null check and the post use the same model even if setModel
        // runs in between.
        TaxFormViewModel model = this.model;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            // signal the submit click with an empty event payload
            model.deliveryResult.postValue(new Object());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false. A value of the wrong type for BR.model throws
        // ClassCastException in the cast.
        if (BR.model == variableId) {
            setModel((TaxFormViewModel) variable);
            return true;
        }
        return false;
    }
}
