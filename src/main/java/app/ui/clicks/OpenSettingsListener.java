/*
 * Dialog button handler that dismisses the dialog and then launches the host activity's
 * app-settings launcher. The launcher gets the app's own package name as input and no launch
 * options.
 */
package app.ui.clicks;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final BaseBindingActivity host;

    public OpenSettingsListener(BaseBindingActivity baseBindingActivity) {
        this.host = baseBindingActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BaseBindingActivity baseBindingActivity = this.host;
        Intrinsics.checkNotNullParameter(baseBindingActivity, "this$0");
        dialog.dismiss();
        baseBindingActivity.getAppSettingsLauncher().launch(baseBindingActivity.getPackageName(), null);
    }
}
