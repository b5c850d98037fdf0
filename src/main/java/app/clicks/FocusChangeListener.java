/*
 * Applies focus changes to one of three targets, chosen by kind. The employee sign-up form has a
 * suggestion list that is filtered and shown while the field has focus and hidden when focus
 * leaves. A list of listeners all receive the same event. A currency field moves its hint into a
 * stored currency symbol and back as focus comes and goes. Each branch casts target to the type
 * its kind expects.
 */
package app.clicks;

import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AutocompleteAdapter;
import app.core.CurrencyFormats;
import app.core.UiUtils;
import app.databinding.FormBinding2;

import com.zenrador.fismobile.fragment.signup.SignUpEmployeeFragment;
import com.zenrador.fismobile.view.CurrencyEditTextView;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// kind 0: autocomplete list of the employee sign-up form, kind 1: forwards to a list of listeners, else: currency field hint.
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.kind;
        String prefix = null;
        // Starts null, so a missing binding, list or adapter makes the instanceof test below false
        // and skips filtering.
        Object mutableList = null;
        switch (i) {
            case 0:
                SignUpEmployeeFragment signUpEmployeeFragment = (SignUpEmployeeFragment) this.target;
                int defaultIndex = SignUpEmployeeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(signUpEmployeeFragment, "this$0");
                if (z) {
                    FormBinding2 binding = signUpEmployeeFragment.binding;
                    if (binding != null) {
                        RecyclerView recyclerView = binding.itemList;
                        if (recyclerView != null) {
                            mutableList = recyclerView.getAdapter();
                        }
                    }
                    // Only an AutocompleteAdapter is filtered; with any other adapter, the list is
                    // still shown, just unfiltered.
                    if (mutableList instanceof AutocompleteAdapter) {
                        Filter filter = ((AutocompleteAdapter) mutableList).getFilter();
                        FormBinding2 binding2 = signUpEmployeeFragment.binding;
                        EditText editText;
                        Editable editable;
                        String text;
                        // A null link anywhere in binding, thirdField, its text or the string
                        // falls back to "". The filter then still runs, with empty text.
                        if (binding2 == null || (editText = binding2.thirdField) == null || (editable = editText.getText()) == null || (text = editable.toString()) == null) {
                            text = "";
                        }
                        filter.filter(text);
                    }
                    FormBinding2 binding3 = signUpEmployeeFragment.binding;
                    RecyclerView recyclerView2;
                    if (!(binding3 == null || (recyclerView2 = binding3.itemList) == null)) {
                        // The list is shown after filtering has been started; losing focus takes
                        // the branch below and hides it instead.
                        UiUtils.setVisible(recyclerView2);
                        return;
                    }
                    return;
                }
                FormBinding2 binding4 = signUpEmployeeFragment.binding;
                RecyclerView recyclerView3;
                if (!(binding4 == null || (recyclerView3 = binding4.itemList) == null)) {
                    UiUtils.setGone(recyclerView3);
                    return;
                }
                return;
            case 1:
                List list = (List) this.target;
                Handler handler = UiUtils.MAIN_HANDLER;
                Intrinsics.checkNotNullParameter(list, "$focusListeners");
                // Listeners run in list order with the same view and focus flag. Null entries are
                // skipped, and an empty list does nothing.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    View.OnFocusChangeListener onFocusChangeListener = (View.OnFocusChangeListener) it.next();
                    if (onFocusChangeListener != null) {
                        onFocusChangeListener.onFocusChange(view, z);
                    }
                }
                return;
            default:
                CurrencyEditTextView currencyEditTextView = (CurrencyEditTextView) this.target;
                int i2 = CurrencyEditTextView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(currencyEditTextView, "this$0");
                // The hint is copied into the currency symbol only when it is non-null. Focus gain
                // then clears the hint, so at the next focus loss the hint is null and the stored
                // symbol survives. That symbol is then written back as the hint.
                CharSequence hint = currencyEditTextView.getHint();
                if (hint != null) {
                    String obj = hint.toString();
                    currencyEditTextView.setCurrencySymbol(obj);
                }
                if (z) {
                    currencyEditTextView.insertPrefixIfEmpty();
                } else {
                    String text = String.valueOf(currencyEditTextView.getText());
                    CurrencyFormats shared = CurrencyFormats.shared;
                    // When the field holds nothing but the shared currency symbol, a
                    // CurrencySymbolClearRunnable is posted to the view's message queue. It
                    // therefore runs after this focus callback returns, not inside it.
                    if (Intrinsics.areEqual(text, CurrencyFormats.currencySymbol)) {
                        currencyEditTextView.post(new CurrencySymbolClearRunnable(currencyEditTextView));
                    }
                    prefix = currencyEditTextView.getCurrencySymbol();
                    mutableList = prefix;
                }
                // prefix is null on focus gain, which removes the hint while focused, and holds
                // the stored symbol on focus loss.
                currencyEditTextView.setHint(prefix);
                return;
        }
    }
}
