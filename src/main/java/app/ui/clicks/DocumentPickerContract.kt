/*
 * Defines two activity result contracts. One opens the system document picker and returns its
 * result intent only on RESULT_OK, and the other opens the system settings details page for a
 * given package and discards the result.
 */
package app.ui.clicks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract


class DocumentPickerContract : ActivityResultContract<ChooseFileParams, ResultParams<Intent?>>() {

    override fun createIntent(
        context: Context,
        params: ChooseFileParams
    ): Intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
        addCategory(Intent.CATEGORY_OPENABLE)
        // The wildcard type lets EXTRA_MIME_TYPES set which files can be chosen.
        type = "*/*"
        putExtra(Intent.EXTRA_MIME_TYPES, params.mimeTypes.toTypedArray())
        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, params.allowMultiply)
    }

    /**
     * Pairs a success flag with the intent. Any result other than RESULT_OK, such as a cancel,
     * yields false and a null intent.
     */
    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): ResultParams<Intent?> = ResultParams(
        resultCode == Activity.RESULT_OK,
        if (resultCode == Activity.RESULT_OK) {
            intent
        } else {
            null
        }
    )

}

class AppSettingsContract : ActivityResultContract<String, Unit>() {

    override fun createIntent(
        context: Context,
        packageName: String
    ): Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ) = Unit

}
