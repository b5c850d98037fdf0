/*
 * Dialog button listener that dismisses the dialog it was clicked in; it keeps no state, so the
 * single shared INSTANCE can serve any button.
 */
package app.claims.receipt;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
