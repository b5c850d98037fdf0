package base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistryOwner
import app.ui.clicks.ResultParams

/**
 * Opens the camera to write a picture into the given uri. The result carries that uri when the
 * camera reports success. The uri is kept in the owner's saved state too, as the owner may be
 * created again (with a new contract) while the camera is open.
 */
class TakePictureContract(private val owner: SavedStateRegistryOwner) : ActivityResultContract<Uri, ResultParams<Uri?>>() {

    private var outputUri: Uri? = null
        get() = field ?: owner.savedStateRegistry.consumeRestoredStateForKey(KEY)?.getParcelable<Uri>(KEY)?.also { field = it }

    init {
        owner.savedStateRegistry.registerSavedStateProvider(KEY) { bundleOf(KEY to outputUri) }
    }

    override fun createIntent(context: Context, input: Uri): Intent {
        outputUri = input
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ResultParams<Uri?> =
        ResultParams(resultCode == Activity.RESULT_OK, if (resultCode == Activity.RESULT_OK) outputUri else null)

    private companion object {
        const val KEY = "TakePictureContract.outputUri"
    }
}
