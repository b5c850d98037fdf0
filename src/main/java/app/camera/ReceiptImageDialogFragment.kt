package app.camera

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import app.receipt2.ReceiptDialogFragment
import util.createTempImageUri

/**
 * The receipt dialog for a claim or card purchase: "take photo" starts the camera launcher, and
 * "choose file" the gallery picker, both of which the screen that opens the dialog registered.
 */
class ReceiptImageDialogFragment : ReceiptDialogFragment() {

    lateinit var cameraLauncher: ActivityResultLauncher<Uri>
    lateinit var galleryPermissionLauncher: ActivityResultLauncher<Boolean>

    override fun createTakePhotoAction(): () -> Unit = {
        dismiss()
        // The photo is written into a new file in the cache folder (base.TakePictureContract).
        cameraLauncher.launch(createTempImageUri(requireActivity().application, ".jpg"))
    }

    override fun createChooseFileAction(): () -> Unit = {
        dismiss()
        // false: one image (base.PickImagesContract).
        galleryPermissionLauncher.launch(false)
    }
}
