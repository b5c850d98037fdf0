package base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import app.ui.clicks.ResultParams

/**
 * Opens the camera to write a picture into the given uri. The result carries that uri when the
 * camera reports success.
 */
class TakePictureContract : ActivityResultContract<Uri, ResultParams<Uri?>>() {

    private var outputUri: Uri? = null

    override fun createIntent(context: Context, input: Uri): Intent {
        outputUri = input
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ResultParams<Uri?> =
        ResultParams(resultCode == Activity.RESULT_OK, if (resultCode == Activity.RESULT_OK) outputUri else null)
}
