/*
 * Binds a sign-up password form to a LoginViewModel. Two EditTexts exchange text both ways with
 * the model's newPassword and confirmPassword fields, five rule labels take their text color from
 * ObservableInt values, a message shows whether the passwords match, and the confirm button is
 * enabled only when the format is valid and the passwords match. Each observable is registered
 * under a local field index from 0 to 9, and a change to it sets the matching bit in dirtyFlags;
 * setViewModel sets 0x400 and invalidateAll sets 0x800. executeBindings copies and clears those
 * bits, re-reads only the sources whose masks hit, then updates the views and the included footer
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.signin.LoginViewModel;

public class SignUpBinding extends ChangePasswordBinding {

  /**
   * Describes the one included layout: layout_sign_in_footer sits inside the view at slot 1, and
   * its binding goes into slot 11 of the 15-slot array.
   */
  public static final IncludedLayouts includes;
  static {
    includes = new IncludedLayouts(15);
    includes.setIncludes(1,
          new String[] {"layout_sign_in_footer"},
          new int[] {11},
          new int[] {R.layout.layout_sign_in_footer});
  }
  /**
   * Views located by id: the title, the loading indicator and the error text, in slots 12 to 14.
   */
  public static final SparseIntArray viewIndexMap;
  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.titleView, 12);
    viewIndexMap.put(R.id.sign_up_questions_loading, 13);
    viewIndexMap.put(R.id.errorView, 14);
  }
  // views
  public final EditText secondInput;

  /**
   * Bits: 0x1 confirm password, 0x2 validation result, 0x4 special, 0x8 eight characters, 0x10
   * number, 0x20 match state, 0x40 lowercase, 0x80 new password, 0x100 footer, 0x200 uppercase,
   * 0x400 view model, 0x800 full invalidation; the initial -1 sets them all.
   */
  public long dirtyFlags = -1L;

  public SignUpBinding(DataBindingComponent ctx, View root) {
    this(ctx, root, mapBindings(ctx, root, 15, includes, viewIndexMap));
  }

  private SignUpBinding(DataBindingComponent ctx, View root, Object[] ids) {
    // Declares 10 local fields, one for each case in onFieldChange; slot 11 arrives here as the
    // included footer binding.
    super(ctx, root, 10,
        (EditText) ids[2],
        (TextView) ids[9],
        (TextView) ids[14],
        (LoadingIndicatorBinding) ids[11],
        (TextView) ids[3],
        (TextView) ids[5],
        (TextView) ids[6],
        (TextView) ids[7],
        (TextView) ids[4],
        (AnimatedLoadingIndicator) ids[13],
        (Button) ids[10],
        (TitledLinearLayout) ids[12]);

    firstInput.setTag(null);

    matchMessageView.setTag(null);

    // Links the included footer binding to this binding as its container.
    if (this.footerBinding != null) {
      setContainedBinding(this.footerBinding);
    }
    ((ScrollView)(ids[0])).setTag(null);

    ((LinearLayout)(ids[1])).setTag(null);

    // secondInput is the confirmation field, and its text is bound to confirmPassword.
    secondInput = (EditText) ids[8];
    secondInput.setTag(null);

    charactersRuleView.setTag(null);

    lowercaseRuleView.setTag(null);

    numberRuleView.setTag(null);

    specialRuleView.setTag(null);

    uppercaseRuleView.setTag(null);

    confirmPasswordButton.setTag(null);

    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(int fieldIndex, Object _sender, int fieldId) {
    // The index is the one passed to updateRegistration when the observable was registered; each
    // case sets its own dirty bit, and any unknown index is ignored.
    switch(fieldIndex) {
      case 0 :
        return onChangeConfirmPassword((ObservableField<String>) _sender, fieldId);
      case 1 :
        return onChangePasswordValidationResult((ObservableField<LoginViewModel.PasswordValidationResult>) _sender, fieldId);
      case 2 :
        return onChangeSpecialCharactersFlag((ObservableInt) _sender, fieldId);
      case 3 :
        return onChangeAtLeastEightCharactersFlag((ObservableInt) _sender, fieldId);
      case 4 :
        return onChangeNumberFlag((ObservableInt) _sender, fieldId);
      case 5 :
        return onChangeMatchesConfirmationFlag((ObservableInt) _sender, fieldId);
      case 6 :
        return onChangeLowercaseFlag((ObservableInt) _sender, fieldId);
      case 7 :
        return onChangeNewPassword((ObservableField<String>) _sender, fieldId);
      case 8 :
        return onChangeFooterBinding((LoadingIndicatorBinding) _sender, fieldId);
      case 9 :
        return onChangeUppercaseFlag((ObservableInt) _sender, fieldId);
    }
    return false;
  }

  /**
   * Reacts only to fieldId 0, the whole-value change; any other id returns false and leaves the
   * flags alone. The handlers below follow the same pattern, each with its own bit.
   */
  private boolean onChangeConfirmPassword(ObservableField<String> stringObservableField1, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePasswordValidationResult(ObservableField<LoginViewModel.PasswordValidationResult> observableParam1, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSpecialCharactersFlag(ObservableInt inPasswordSpecialCharactersFlag1, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeAtLeastEightCharactersFlag(ObservableInt inPasswordAtLeastEightCharactersFlag1, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeNumberFlag(ObservableInt inPasswordContainsNumberFlag1, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMatchesConfirmationFlag(ObservableInt inPasswordMatchesConfirmationFlag1, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLowercaseFlag(ObservableInt inPasswordContainsLowercaseFlag1, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeNewPassword(ObservableField<String> viewModelNewPassword, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFooterBinding(LoadingIndicatorBinding footer, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeUppercaseFlag(ObservableInt inPasswordContainsUppercaseFlag1, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Takes the pending bits and clears the field under the lock, so changes made during this pass
    // are picked up by the next one.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    LoginViewModel viewModel = this.viewModel;
    // Default bit merged in on the matching path of the later match-state recheck; the mismatch
    // path replaces it with 0x40000.
    long matchStateFlags = 0x80000L;
    String viewModelNewPasswordGet = null;
    int inPasswordContainsUppercaseFlag12 = 0;
    String viewModelConfirmPasswordGet = null;
    int inPasswordContainsLowercaseFlag11 = 0;
    String matchMessage = null;
    int matchMessageTextRColor = 0;
    boolean observableParam1IsFormatValid = false;
    int inPasswordAtLeastEightCharactersFlag12 = 0;
    int inPasswordSpecialCharactersFlag1 = 0;
    int matchMessageVisibility = 0;
    int inPasswordContainsNumberFlag11 = 0;
    ObservableInt inPasswordMatchesConfirmationFlag1 = null;
    int inPasswordMatchesConfirmationFlag11 = 0;
    boolean passwordMatches = false;
    // 0xeff covers every source bit except the footer's 0x100, so a footer-only change skips all
    // model reads.
    if ((dirtyFlags & 0xeffL) != 0) {

      // Each section mask pairs a source bit with 0x400 and 0x800; for example 0xc01 = 0x800 |
      // 0x400 | 0x1, so a new view model or a full invalidation re-reads every source.
      if ((dirtyFlags & 0xc01L) != 0) {
        ObservableField<String> viewModelConfirmPassword2 = null;
        if (viewModel != null) {
          // read viewModel.confirmPassword
          viewModelConfirmPassword2 = viewModel.getConfirmPassword();
        }
        // Registering under index 0 moves the change listener to whatever observable the current
        // view model returns; a null leaves nothing registered at that index.
        updateRegistration(0, viewModelConfirmPassword2);

        if (viewModelConfirmPassword2 != null) {
          // read viewModel.confirmPassword.get()
          viewModelConfirmPasswordGet = viewModelConfirmPassword2.get();
        }
      }
      // 0xc22 also includes the match-state bit 0x20, so the format flag is re-read whenever the
      // match state changes, because the button needs both values.
      if ((dirtyFlags & 0xc22L) != 0) {
        ObservableField<LoginViewModel.PasswordValidationResult> observableParam1 = null;
        LoginViewModel.PasswordValidationResult observableParam1Q = null;
        if (viewModel != null) {
          // read viewModel.passwordValidationResult
          observableParam1 = viewModel.getPasswordValidation();
        }
        updateRegistration(1, observableParam1);

        if (observableParam1 != null) {
          // read viewModel.passwordValidationResult.get()
          observableParam1Q = observableParam1.get();
        }

        if (observableParam1Q != null) {
          // read viewModel.passwordValidationResult.get().isFormatValid
          observableParam1IsFormatValid = observableParam1Q.getPasswordValid();
        }
        // These bits go only into the local copy; 0x200000 marks a valid format and makes the
        // match-state recheck below run.
        if((dirtyFlags & 0xc22L) != 0) {
          if(observableParam1IsFormatValid) {
                dirtyFlags |= 0x200000L;
          }
          else {
                dirtyFlags |= 0x100000L;
          }
        }
      }
      // With no view model or no observable the color stays 0, which setTextColor treats as fully
      // transparent; the other rule sections follow the same pattern.
      if ((dirtyFlags & 0xc04L) != 0) {
        ObservableInt inPasswordSpecialCharactersFlag11 = null;
        if (viewModel != null) {
          // read viewModel.inPasswordContainsSpecialCharactersFlag
          inPasswordSpecialCharactersFlag11 = viewModel.getSpecialRuleColor();
        }
        updateRegistration(2, inPasswordSpecialCharactersFlag11);

        if (inPasswordSpecialCharactersFlag11 != null) {
          // read viewModel.inPasswordContainsSpecialCharactersFlag.get()
          inPasswordSpecialCharactersFlag1 = inPasswordSpecialCharactersFlag11.get();
        }
      }
      if ((dirtyFlags & 0xc08L) != 0) {
        ObservableInt inPasswordAtLeastEightCharactersFlag11 = null;
        if (viewModel != null) {
          // read viewModel.inPasswordAtLeastEightCharactersFlag
          inPasswordAtLeastEightCharactersFlag11 = viewModel.getCharactersRuleColor();
        }
        updateRegistration(3, inPasswordAtLeastEightCharactersFlag11);

        if (inPasswordAtLeastEightCharactersFlag11 != null) {
          // read viewModel.inPasswordAtLeastEightCharactersFlag.get()
          inPasswordAtLeastEightCharactersFlag12 = inPasswordAtLeastEightCharactersFlag11.get();
        }
      }
      if ((dirtyFlags & 0xc10L) != 0) {
        ObservableInt inPasswordContainsNumberFlag1 = null;
        if (viewModel != null) {
          // read viewModel.inPasswordContainsNumberFlag
          inPasswordContainsNumberFlag1 = viewModel.getNumberRuleColor();
        }
        updateRegistration(4, inPasswordContainsNumberFlag1);

        if (inPasswordContainsNumberFlag1 != null) {
          // read viewModel.inPasswordContainsNumberFlag.get()
          inPasswordContainsNumberFlag11 = inPasswordContainsNumberFlag1.get();
        }
      }
      // Match state values: 1 means the passwords match and 0 means there is nothing to compare
      // yet; any other value counts as a mismatch.
      if ((dirtyFlags & 0xc20L) != 0) {
        if (viewModel != null) {
          // read viewModel.inPasswordMatchesConfirmationFlag
          inPasswordMatchesConfirmationFlag1 = viewModel.getConfirmPasswordState();
        }
        updateRegistration(5, inPasswordMatchesConfirmationFlag1);

        if (inPasswordMatchesConfirmationFlag1 != null) {
          // read viewModel.inPasswordMatchesConfirmationFlag.get()
          inPasswordMatchesConfirmationFlag11 = inPasswordMatchesConfirmationFlag1.get();
        }

        // 1 means the passwords match, 0 means nothing to compare yet
        passwordMatches = inPasswordMatchesConfirmationFlag11 == 1;
        int hideMatchMessage = inPasswordMatchesConfirmationFlag11 == 0 ? 1 : 0;
        if((dirtyFlags & 0xc20L) != 0) {
          if(passwordMatches) {
                dirtyFlags = dirtyFlags | 0x2000L | 0x80000L;
          }
          else {
                dirtyFlags = dirtyFlags | 0x1000L | 0x40000L;
          }
        }
        if((dirtyFlags & 0xc20L) != 0) {
          dirtyFlags |= hideMatchMessage != 0 ? 0x8000L : 0x4000L;
        }
        // Worked cases: state 1 gives the match text in green and visible; state 2 gives the
        // mismatch text in red and visible; state 0 sets the mismatch text but hides the view with
        // GONE.
        matchMessage = passwordMatches
            ? this.matchMessageView.getResources().getString(R.string.sign_up_credentials_validation_password_match)
            : this.matchMessageView.getResources().getString(R.string.sign_up_credentials_validation_password_not_match);
        matchMessageTextRColor = getColorFromResource(this.matchMessageView,
            passwordMatches ? R.color.correct_green : R.color.error_red);
        matchMessageVisibility = hideMatchMessage != 0 ? View.GONE : View.VISIBLE;
      }
      if ((dirtyFlags & 0xc40L) != 0) {
        ObservableInt inPasswordContainsLowercaseFlag1 = null;
        if (viewModel != null) {
          // read viewModel.inPasswordContainsLowercaseFlag
          inPasswordContainsLowercaseFlag1 = viewModel.getLowercaseRuleColor();
        }
        updateRegistration(6, inPasswordContainsLowercaseFlag1);

        if (inPasswordContainsLowercaseFlag1 != null) {
          // read viewModel.inPasswordContainsLowercaseFlag.get()
          inPasswordContainsLowercaseFlag11 = inPasswordContainsLowercaseFlag1.get();
        }
      }
      if ((dirtyFlags & 0xc80L) != 0) {
        ObservableField<String> viewModelNewPassword3 = null;
        if (viewModel != null) {
          // read viewModel.newPassword
          viewModelNewPassword3 = viewModel.getNewPassword();
        }
        updateRegistration(7, viewModelNewPassword3);

        if (viewModelNewPassword3 != null) {
          // read viewModel.newPassword.get()
          viewModelNewPasswordGet = viewModelNewPassword3.get();
        }
      }
      // 0xe00 is the uppercase bit 0x200 together with the view-model and invalidation bits.
      if ((dirtyFlags & 0xe00L) != 0) {
        ObservableInt inPasswordContainsUppercaseFlag1 = null;
        if (viewModel != null) {
          // read viewModel.inPasswordContainsUppercaseFlag
          inPasswordContainsUppercaseFlag1 = viewModel.getUppercaseRuleColor();
        }
        updateRegistration(9, inPasswordContainsUppercaseFlag1);

        if (inPasswordContainsUppercaseFlag1 != null) {
          // read viewModel.inPasswordContainsUppercaseFlag.get()
          inPasswordContainsUppercaseFlag12 = inPasswordContainsUppercaseFlag1.get();
        }
      }
    }
    // Runs only when the format is valid. It re-reads the match state so that passwordMatches is
    // set even when the match section above was skipped, for example when only the validation
    // result changed.
    if ((dirtyFlags & 0x200000L) != 0) {
      if (viewModel != null) {
        // read viewModel.inPasswordMatchesConfirmationFlag
        inPasswordMatchesConfirmationFlag1 = viewModel.getConfirmPasswordState();
      }
      updateRegistration(5, inPasswordMatchesConfirmationFlag1);

      // If the observable is null, this falls back to the value read above, which is 0 when that
      // section did not run, so passwordMatches ends up false.
      int matchState = inPasswordMatchesConfirmationFlag1 != null
          ? inPasswordMatchesConfirmationFlag1.get() : inPasswordMatchesConfirmationFlag11;
      passwordMatches = matchState == 1;
      if ((dirtyFlags & 0xc20L) != 0) {
        long flags;
        if (passwordMatches) {
          flags = dirtyFlags | 0x2000L;
        } else {
          flags = dirtyFlags | 0x1000L;
          matchStateFlags = 0x40000L;
        }
        dirtyFlags = flags | matchStateFlags;
      }
    }
    // the confirm button needs a valid format and matching passwords
    if ((dirtyFlags & 0xc22L) != 0) {
      // Worked case: a valid format with state 1 keeps passwordMatches true and enables the
      // button; an invalid format forces it to false even when the passwords match.
      if (!observableParam1IsFormatValid) {
        passwordMatches = false;
      }
      if ((dirtyFlags & 0xc22L) != 0) {
        dirtyFlags |= passwordMatches ? 0x20000L : 0x10000L;
      }
    } else {
      passwordMatches = false;
    }
    // Writes the model's new password into the first field; together with firstTextListener this
    // forms the two-way link.
    if ((dirtyFlags & 0xc80L) != 0) {
        TextViewBindingAdapter.setText(this.firstInput, viewModelNewPasswordGet);
    }
    // Text watchers are attached only on a full invalidation (bit 0x800, which the initial -1 also
    // sets), not on ordinary field changes.
    if ((dirtyFlags & 0x800L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null,
        firstTextListener);
      TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null,
        secondTextListener);
    }
    // The text, color and visibility computed in the match section are applied together under the
    // same mask.
    if ((dirtyFlags & 0xc20L) != 0) {
      TextViewBindingAdapter.setText(this.matchMessageView, matchMessage);
      this.matchMessageView.setTextColor(matchMessageTextRColor);
      this.matchMessageView.setVisibility(matchMessageVisibility);
    }
    if ((dirtyFlags & 0xc01L) != 0) {
        TextViewBindingAdapter.setText(this.secondInput, viewModelConfirmPasswordGet);
    }
    // Each rule label takes its ObservableInt value directly as a color int.
    if ((dirtyFlags & 0xc08L) != 0) {
        this.charactersRuleView.setTextColor(inPasswordAtLeastEightCharactersFlag12);
    }
    if ((dirtyFlags & 0xc40L) != 0) {
        this.lowercaseRuleView.setTextColor(inPasswordContainsLowercaseFlag11);
    }
    if ((dirtyFlags & 0xc10L) != 0) {
        this.numberRuleView.setTextColor(inPasswordContainsNumberFlag11);
    }
    if ((dirtyFlags & 0xc04L) != 0) {
        this.specialRuleView.setTextColor(inPasswordSpecialCharactersFlag1);
    }
    if ((dirtyFlags & 0xe00L) != 0) {
        this.uppercaseRuleView.setTextColor(inPasswordContainsUppercaseFlag12);
    }
    // Enabled only when the format is valid and the match state is 1.
    if ((dirtyFlags & 0xc22L) != 0) {
        this.confirmPasswordButton.setEnabled(passwordMatches);
    }
    // Runs the footer's pending bindings after this binding's own views are updated.
    executeBindingsOn(footerBinding);
  }
  // Listener Stub Implementations
  public InverseBindingListener firstTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs after each text change in the first field and copies the text into
      // viewModel.newPassword; when there is no view model or no field, the edit is not stored.
      String newPasswordText = TextViewBindingAdapter.getTextString(firstInput);
      // viewModel
      LoginViewModel viewModel = SignUpBinding.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.newPassword
      ObservableField<String> viewModelNewPassword = null;
      // viewModel.newPassword != null
      boolean viewModelNewPasswordJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelNewPassword = viewModel.getNewPassword();

        viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
        if (viewModelNewPasswordJavaLangObjectNull) {

          viewModelNewPassword.set(newPasswordText);
        }
      }
    }
  };
  /**
   * Works like firstTextListener, but copies the confirmation field into
   * viewModel.confirmPassword.
   */
  public InverseBindingListener secondTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String confirmPasswordText = TextViewBindingAdapter.getTextString(secondInput);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.confirmPassword
      ObservableField<String> viewModelConfirmPassword = null;
      // viewModel
      LoginViewModel viewModel = SignUpBinding.this.viewModel;
      // viewModel.confirmPassword != null
      boolean viewModelConfirmPasswordJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelConfirmPassword = viewModel.getConfirmPassword();

        viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
        if (viewModelConfirmPasswordJavaLangObjectNull) {

          viewModelConfirmPassword.set(confirmPasswordText);
        }
      }
    }
  };
  @Override
  public void setViewModel(LoginViewModel viewModel) {
    // Stores the model before setting 0x400, so the next pass re-reads every observable from it
    // and moves all registrations to it.
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Also counts pending work in the included footer.
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x800, which replaces any other pending bits; every section mask includes it, so
      // all sections run and the text watchers are attached again.
      dirtyFlags = 0x800L;
    }
    // Invalidates the footer as well, so both bindings rebind together.
    footerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.viewModel is accepted; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((LoginViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
