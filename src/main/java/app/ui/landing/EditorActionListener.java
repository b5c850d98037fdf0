/*
 * Reacts to the keyboard action key in one of two text fields, chosen by type, by clicking a view
 * on the user's behalf. Type 0 answers the Done action on a loading-input form by clicking its
 * action button. Any other type answers the Search action on the transactions screen by clicking
 * the binding's clear icon. The return value tells the framework whether the action was consumed;
 * false leaves it to the default handling.
 */
package app.ui.landing;

import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment;
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment;

import app.databinding.LoadingInputBinding;
import app.databinding.SearchResultsBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    /**
     * This is a LoadingInputBinding when type is 0 and a TransactionsFragment otherwise; it is
     * cast on each call.
     */
    public final Object target;
    public final int type;

    public EditorActionListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (type) {
            case 0: {
                LoadingInputBinding loadingInputBinding = (LoadingInputBinding) this.target;
                int i2 = ForgotUsernameFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(loadingInputBinding, "$this_apply");
                // 6: IME_ACTION_DONE
                if (i != 6) {
                    return false;
                }
                // performClick returns true only if the button had a click listener to call, so a
                // button with no listener leaves the action unconsumed.
                return loadingInputBinding.actionButton.performClick();
            }
            default: {
                TransactionsFragment transactionsFragment = (TransactionsFragment) this.target;
                int i3 = TransactionsFragment.initialPosition;
                Intrinsics.checkNotNullParameter(transactionsFragment, "this$0");
                // 3: IME_ACTION_SEARCH
                if (i != 3) {
                    return false;
                }
                // The fragment's binding is read on every call and may be null; a null binding or
                // a null clear icon returns false instead of throwing.
                SearchResultsBinding2 searchResultsBinding2 = transactionsFragment.binding;
                ImageView imageView;
                if (searchResultsBinding2 == null || (imageView = searchResultsBinding2.clearIcon) == null) {
                    return false;
                }
                return imageView.performClick();
            }
        }
    }
}
