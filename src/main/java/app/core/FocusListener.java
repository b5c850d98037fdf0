/*
 * Handles focus changes for two kinds of view, chosen by kind, with first and second holding the
 * objects for that kind. Kind 0 switches a phone field between the form's stored phone and a
 * formatted version of it, and any other kind turns gaining focus into a click on a grid item. The
 * casts in each branch throw ClassCastException if first and second don't match the kind.
 */
package app.core;

import android.text.Editable;
import android.view.View;

import app.databinding.CurrencyEditBinding;
import app.encoding.SupportUtils;
import com.zenrador.fismobile.view.AutoSizeFontEditText;
import com.zenrador.fismobile.view.GridSelectableView;
import profile.ProfileEditFields;

// Focus listener shared by several views; kind selects which behaviour runs.
public final class FocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object first, second;

    public FocusListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0:
                AutoSizeFontEditText editText = (AutoSizeFontEditText) first;
                ProfileEditFields nicknameForm = (ProfileEditFields) second;
                String phone;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nicknameForm, "$form");
                // Gaining focus puts the form's phone value back for editing; losing focus formats
                // the typed text only when it is exactly 10 characters long and otherwise leaves
                // it untouched.
                if (hasFocus) {
                    phone = nicknameForm.phone;
                } else {
                    Editable phoneNumber = editText.getText();
                    if (phoneNumber == null || phoneNumber.length() != 10) return;
                    phone = SupportUtils.formatPhoneNumber(String.valueOf(editText.getText()));
                }
                editText.setText(phone);
                return;
            default:
                GridSelectableView.SelectableAdapter adapter = (GridSelectableView.SelectableAdapter) first;
                GridSelectableView.SelectableViewHolder holder = (GridSelectableView.SelectableViewHolder) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$holder");
                // Only gaining focus with a listener set does anything; the holder's binding root
                // is passed as the clicked view.
                if (hasFocus) {
                    View.OnClickListener onClickListener = adapter.onClickListener;
                    if (onClickListener != null) {
                        onClickListener.onClick(((CurrencyEditBinding) holder.getBinding()).getRoot());
                        return;
                    }
                }
                return;
        }
    }
}
