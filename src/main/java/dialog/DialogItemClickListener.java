/*
 * Click listener tied to one action index of an alert dialog fragment: it dismisses the dialog,
 * then reports that index to the fragment's action callback.
 */
package dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DialogItemClickListener implements View.OnClickListener {
    public final AlertDialogFragment fragment;
    public final int action;

    public DialogItemClickListener(AlertDialogFragment alertDialogFragment, int i) {
        this.fragment = alertDialogFragment;
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        AlertDialogFragment alertDialogFragment = this.fragment;
        int i = this.action;
        AlertDialogFragment.Factory factory = AlertDialogFragment.Factory;
        Intrinsics.checkNotNullParameter(alertDialogFragment, "this$0");
        // Dismissal comes first, so the callback runs after the dialog has been asked to close.
        alertDialogFragment.dismiss();
        Function1 function1 = alertDialogFragment.getOnActionSelected();
        // With no callback set, the click only dismisses the dialog.
        if (function1 != null) {
            function1.invoke(Integer.valueOf(i));
        }
    }
}
