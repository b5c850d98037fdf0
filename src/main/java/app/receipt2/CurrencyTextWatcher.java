/*
 * Keeps the minus sign of a currency field at the very front. beforeTextChanged records whether
 * the edit replaces one character at index 1. afterTextChanged then moves a misplaced minus to the
 * front, drops it, or removes a second one. The view is held weakly, and the watcher detaches
 * itself while it edits.
 */
package app.receipt2;

import android.text.Editable;
import android.text.TextWatcher;

import app.core.CurrencyFormats;

import com.zenrador.fismobile.view.CurrencyEditTextView;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyTextWatcher implements TextWatcher {
    public boolean isDeleting;
    /**
     * Held weakly so the watcher does not keep the view alive. Once the view has been collected,
     * afterTextChanged returns without doing anything.
     */
    public final WeakReference<CurrencyEditTextView> viewRef;

    public CurrencyTextWatcher(CurrencyEditTextView view) {
        viewRef = new WeakReference<CurrencyEditTextView>(view);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        CurrencyEditTextView view = viewRef.get();
        if (view == null) {
            return;
        }
        // Editing the Editable below would call this watcher again from inside itself, so it is
        // removed first and added back at the end.
        view.removeTextChangedListener(this);

        // keep the minus sign in front of the amount
        Character c1 = kotlin.text.StringsKt.getOrNull(editable, 1);
        CurrencyFormats formats = CurrencyFormats.shared;
        char minusSign = CurrencyFormats.minusSign;
        // A minus at index 1 is moved to the front. For example, "5-" becomes "5" after delete(1,
        // 2), then "-5" after insert(0, "-").
        if (c1 != null && c1.charValue() == minusSign) {
            editable.delete(1, 2);
            editable.insert(0, String.valueOf(minusSign));
        } else {
            Character c2 = kotlin.text.StringsKt.getOrNull(editable, 0);
            if (c2 != null && c2.charValue() == minusSign) {
                // Example of this branch: "-5" with its "5" replaced by "3" sets isDeleting,
                // because the edit is one character at index 1. The text "-3" then loses its minus
                // and becomes "3", and the flag is cleared.
                if (isDeleting) {
                    editable.delete(0, 1);
                    isDeleting = false;
                } else {
                    Character c3 = kotlin.text.StringsKt.getOrNull(editable, 2);
                    // A leading minus plus a second one at index 2 keeps only the first. For
                    // example, "-5-" becomes "-5".
                    if (c3 != null && c3.charValue() == minusSign) {
                        editable.delete(2, 3);
                    }
                }
            }
        }
        view.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int position, int a, int b) {
        // The parameters are start, count and after. The flag is true only when exactly one
        // character at index 1 is replaced by one character. Every other edit resets it to false.
        isDeleting = position == 1 && a == 1 && b == 1;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int a, int b, int c) {
    }
}
