/*
 * Opens the system document picker for openable images, letting the Boolean input allow several
 * picks, and returns a success flag with the picker's intent, which is kept only on RESULT_OK.
 */
package base

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.ui.clicks.ResultParams

/**
 * Opens the document picker for images; the input allows picking several.
 */
class PickImagesContract : ActivityResultContract<Boolean, ResultParams<Intent?>>() {

    override fun createIntent(context: Context, input: Boolean): Intent =
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input)
        }

    /**
     * Any other result code, such as a cancel, gives false and a null intent, even if the picker
     * returned one.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ResultParams<Intent?> =
        ResultParams(resultCode == Activity.RESULT_OK, if (resultCode == Activity.RESULT_OK) intent else null)
}
