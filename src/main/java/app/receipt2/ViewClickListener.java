/*
 * One click listener type shared by several views, with kind choosing the target type and the
 * action. Kind 0 focuses a confirmation-code input and shows the soft keyboard. Kind 1 forwards
 * the click to a grid adapter's listener. Kinds 2 and 3 call onAccountClick on an account list
 * item or an account item view. Any other value invokes a pill menu's clear callback.
 */
package app.receipt2;

import android.view.View;
import android.widget.EditText;

import app.account.view2.AccountItemView;
import app.account.view2.AccountListItem;
import app.core.UiUtils;

import com.zenrador.fismobile.view.ConfirmationCodeEditView;
import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.menu.PillMenuView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.regex.Pattern;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Kind and target must match. For example, kind 2 with an AccountItemView target fails with
     * ClassCastException only when the view is clicked, not when the listener is built.
     */
    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ConfirmationCodeEditView codeView = (ConfirmationCodeEditView) target;
                Pattern pattern = ConfirmationCodeEditView.ALPHANUMERIC_PATTERN;
                Intrinsics.checkNotNullParameter(codeView, "this$0");
                EditText editText = codeView.inputField;
                editText.requestFocus();
                // The same focus-and-keyboard step that ConfirmationCodeTouchListener runs when a
                // touch is released.
                UiUtils.requireBaseActivityFromView(editText).showSoftwareKeyboard(editText);
                break;
            }
            case 1: {
                GridSelectableView.SelectableAdapter gridView = (GridSelectableView.SelectableAdapter) target;
                Intrinsics.checkNotNullParameter(gridView, "this$0");
                View.OnClickListener onClickListener = gridView.onClickListener;
                // The adapter's listener is read at click time; if it is null, the click is
                // ignored.
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            }
            case 2:
                AccountListItem listItem = (AccountListItem) target;
                Intrinsics.checkNotNullParameter(listItem, "this$0");
                listItem.onAccountClick();
                break;
            case 3:
                AccountItemView accountView = (AccountItemView) target;
                Intrinsics.checkNotNullParameter(accountView, "this$0");
                ((AccountItemView) this.target).onAccountClick();
                break;
            // Every kind other than 0 to 3, negative values included, ends up here.
            default:
                PillMenuView menuView = (PillMenuView) target;
                Intrinsics.checkNotNullParameter(menuView, "this$0");
                Function0<Unit> function0 = menuView.onClearClicked;
                // The clear callback is read at click time, and nothing happens if it is null.
                if (function0 != null) {
                    function0.invoke();
                }
                break;
        }
    }
}
