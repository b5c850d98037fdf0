/*
 * Dialog button handler that dismisses the dialog and then asks its host activity to exit the app.
 * Only onboarding and main activity hosts have an exit path; for any other BaseBindingActivity the
 * click only dismisses the dialog.
 */
package app.ui.clicks;

import android.content.DialogInterface;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.activity.ActivityOnboarding;

import kotlin.jvm.internal.Intrinsics;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final BaseBindingActivity host;

    public ExitDialogListener(BaseBindingActivity baseBindingActivity) {
        this.host = baseBindingActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BaseBindingActivity baseBindingActivity = this.host;
        Intrinsics.checkNotNullParameter(baseBindingActivity, "this$0");
        dialog.dismiss();
        // The host's runtime type decides which exitApp is called.
        if (baseBindingActivity instanceof ActivityOnboarding) {
            ((ActivityOnboarding) baseBindingActivity).exitApp();
        } else if (baseBindingActivity instanceof ActivityMain) {
            ((ActivityMain) baseBindingActivity).exitApp();
        }
    }
}
