/*
 * Binds an OtpViewModel to a code-entry screen in both directions. codeInput and codeLengthValid
 * flow into the code view and the submit button, while text typed into the code view flows back
 * into codeInput through confirmationListener. setVm and onFieldChange record what changed as bits
 * in dirtyFlags and request a rebind. executeBindings snapshots those bits, re-registers observers
 * on the view model's fields and updates only the views whose inputs changed, attaching the change
 * listener only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.receipt2.BindingRefresher;
import app.signup.OtpViewModel;

import com.zenrador.fismobile.view.ConfirmationCodeEditView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

public class ConfirmationCodeBinding extends ConfirmationCodeBindingBase {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   // Writes the code typed into the view back to the view model.
   public InverseBindingListener confirmationListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         String code = ConfirmationCodeBinding.this.codeView.getValue();
         OtpViewModel vm = ConfirmationCodeBinding.this.mVm;
         if(vm != null) {
            ObservableField<String> codeInputField = vm.codeInput;
            if(codeInputField != null) {
               codeInputField.set(code);
            }
         }

      }
   };
   /**
    * Starts as all ones; the constructor's invalidateAll sets it to 8, so the first pass reads
    * both fields and attaches the listener.
    */
   public long dirtyFlags = -1;
   public final ConfirmationCodeEditView codeView;

   public ConfirmationCodeBinding(DataBindingComponent component, View root) {
      // The 9-slot array holds the root layout at 0, the code view at 1, a button at 2, and the
      // views listed in viewIdMap at 3 through 8.
      this(component, root, ViewDataBinding.mapBindings(component, root, 9, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
   }

   private ConfirmationCodeBinding(DataBindingComponent component, View root, Object[] bindings) {
      // Local field count 2: slot 0 observes codeLengthValid and slot 1 observes codeInput,
      // matching onFieldChange and the updateRegistration calls.
      super(component, root, 2, (Button)bindings[8], (ProgressBar)bindings[3], (Button)bindings[7], (TitledLinearLayout)bindings[4], (TextView)bindings[5], (TextView)bindings[6], (Button)bindings[2]);
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.codeView = (ConfirmationCodeEditView)bindings[1];
      this.codeView.setTag((Object)null);
      this.submitButton.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void setVm(OtpViewModel Vm) {
      this.mVm = Vm;
      synchronized(this) {
         // Bit 4 makes the next executeBindings re-read both view-model fields, because masks 13
         // and 14 both include 4.
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(22);
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns true only for a whole-object change (field id 0), which makes the library schedule
      // executeBindings. Each slot sets its own bit, so the next pass refreshes just the views
      // that depend on it.
      switch(localFieldId) {
      case 0:
         ObservableBoolean codeLengthValidField = (ObservableBoolean)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
            }
            return true;
         }
         return false;
      case 1:
         ObservableField<?> codeInputField = (ObservableField<?>)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
            }
            return true;
         }
         return false;
      default:
         return false;
      }
   }

   @Override
   public void executeBindings() {
      long flags;
      synchronized(this) {
         // Copying and clearing under the lock means a change that arrives while views are being
         // updated sets a fresh bit and gets its own pass instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      OtpViewModel vm = this.mVm;
      boolean codeLengthValid = false;
      String codeInput = null;
      // bit 1: codeLengthValid, bit 2: codeInput, bit 4: view model, bit 8: full rebind
      if((flags & 15L) != 0L) {
         // Mask 13 is bits 1, 4 and 8, so the valid flag is re-read when it changed, when the view
         // model changed, or on a full rebind. For example, flags 2 (only the code text changed)
         // skips this block and leaves the button alone.
         if((flags & 13L) != 0L) {
            ObservableBoolean codeLengthValidField;
            if(vm != null) {
               codeLengthValidField = vm.codeLengthValid;
            } else {
               codeLengthValidField = null;
            }

            // Re-registering moves the observer from an old view model's field to the new one's,
            // and a null field drops the observation.
            this.updateRegistration(0, codeLengthValidField);
            if(codeLengthValidField != null) {
               codeLengthValid = codeLengthValidField.get();
            }
         }

         // Mask 14 is bits 2, 4 and 8: the same rule applied to the code text.
         if((flags & 14L) != 0L) {
            ObservableField<String> codeInputField;
            if(vm != null) {
               codeInputField = vm.codeInput;
            } else {
               codeInputField = null;
            }

            this.updateRegistration(1, codeInputField);
            if(codeInputField != null) {
               codeInput = codeInputField.get();
            }
         }
      }

      if((flags & 14L) != 0L) {
         ConfirmationCodeEditView view = this.codeView;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
         // After the listener has copied the view's text into codeInput, the two values are equal
         // and the view is not written again, so typing does not echo back into the view. A null
         // code is shown as an empty string.
         if(!kotlin.jvm.internal.Intrinsics.areEqual(codeInput, view.getValue())) {
            view.setValue(codeInput == null ? "" : codeInput);
         }
      }

      // Bit 8 is set only by invalidateAll, so the listener is attached on a full rebind rather
      // than on every field change.
      if((8L & flags) != 0L) {
         ConfirmationCodeEditView view = this.codeView;
         InverseBindingListener listener = this.confirmationListener;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "confirmationCodeView");
         if(listener != null) {
            view.setChangeLister(new BindingRefresher(listener));
         }
      }

      if((flags & 13L) != 0L) {
         // Shares mask 13 with the read above, so codeLengthValid is either freshly read here or
         // false when the view model or its field is null.
         this.submitButton.setEnabled(codeLengthValid);
      }

   }

   static {
      viewIdMap.put(R.id.progress_bar, 3);
      viewIdMap.put(R.id.title, 4);
      viewIdMap.put(R.id.verification_contact, 5);
      viewIdMap.put(R.id.verification_prompt, 6);
      viewIdMap.put(R.id.resend_code_button, 7);
      viewIdMap.put(R.id.didn_t_receive_code_button, 8);
   }

      @Override
      public boolean setVariable(int variableId, Object variable) {
            // Only the vm variable is accepted; any other id returns false without storing
            // anything.
            if (BR.vm == variableId) {
                  setVm((OtpViewModel) variable);
            } else {
                  return false;
            }
            return true;
      }
}
