/*
 * Data-binding helpers for the phone number view. bindChangeListener hooks the inner edit text so
 * that every text change tells the inverse binding listener to read the value back.
 * setPhoneNumberSafe sets a new number only when it differs from the current value.
 */
package app.receipt2;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.widget.TextView;

import com.zenrador.fismobile.view.PhoneNumberEditText;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberBindings {

    /**
     * With a null listener nothing is attached. Each call adds one more watcher, so the listener
     * fires once per change for each time it was bound.
     */
    public static final void bindChangeListener(PhoneNumberEditText view, final androidx.databinding.InverseBindingListener binding) {
        Intrinsics.checkNotNullParameter(view, "phoneNumberEditText");
        if (binding != null) {
            TextView textView = view.getBinding().editText;
            Intrinsics.checkNotNullExpressionValue(textView, "phoneNumberEditText.binding.phoneNumberEditText");
            textView.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable == null) {
                        new SpannableStringBuilder();
                    }
                    binding.onChange();
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int a, int b, int c) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int a, int b, int c) {
                }
            });
        }
    }

    public static final void setPhoneNumberSafe(PhoneNumberEditText view, String value) {
        Intrinsics.checkNotNullParameter(view, "phoneNumberEditText");
        // Skipping a value equal to the current one avoids calling setPhoneNumber, along with any
        // text-change event it might cause, when the binding writes back what it just read.
        if (!Intrinsics.areEqual(value, view.getValue())) {
            if (value == null) {
                // Null is compared before it is replaced. If both the new value and getValue() are
                // null, nothing is set; otherwise a null is passed on as "".
                value = "";
            }
            view.setPhoneNumber(value);
        }
    }
}
