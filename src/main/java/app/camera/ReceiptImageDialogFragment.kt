package app.camera

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.receipt2.ReceiptDialogFragment

/**
 * The receipt dialog for a claim or card purchase: "take photo" starts the camera launcher, and
 * "choose file" the gallery picker, both of which the screen that opens the dialog registered.
 */
class ReceiptImageDialogFragment : ReceiptDialogFragment() {

    lateinit var cameraLauncher: ActivityResultLauncher<Uri?>
    lateinit var galleryPermissionLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    override fun createTakePhotoAction(): () -> Unit = {
        dismiss()
        // The camera contract picks the file the photo is written to itself.
        cameraLauncher.launch(null)
    }

    override fun createChooseFileAction(): () -> Unit = {
        dismiss()
        galleryPermissionLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}
