/*
 * Builds a picker dialog that offers a take-photo entry and a choose-file entry, and leaves the
 * actions themselves to subclasses through two abstract factories. The take-photo entry appears
 * only when the camera permission is granted and some activity answers the image-capture intent.
 * The choose-file entry is always listed, and subclasses may override its label. Cancelling
 * dismisses the dialog and runs any pending action held by the shared ReceiptViewModel.
 */
package app.receipt2

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.wage_parity.fismobile.R
import extensions.permissionHandler
import app.filter.GenericDialogItem
import app.filter.GenericDialogView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.receipt.ReceiptViewModel

abstract class ReceiptDialogFragment : DialogFragment() {

    /**
     * Scoped to the host activity through Koin's sharedViewModel, so this dialog reads the same
     * instance as that activity's other fragments.
     */
    private val receiptViewModel: ReceiptViewModel by sharedViewModel()

    abstract fun createTakePhotoAction(): () -> Unit
    abstract fun createChooseFileAction(): () -> Unit

    open fun getChooseFileLabelRes(): Int {
        return R.string.receipt_dialog_choose_from_gallery
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dlgView = GenericDialogView(requireContext(), null, 0, 0, 0)
        dlgView.setTitle(R.string.receipt_dialog_title)

        val packageManager = requireContext().packageManager
        // Any exception from the query counts as having no camera app, which hides the take-photo
        // entry.
        val hasCameraApp = try {
            @Suppress("DEPRECATION")
            val list = packageManager.queryIntentActivities(
                Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                PackageManager.MATCH_DEFAULT_ONLY
            )
            list.isNotEmpty()
        } catch (e: Exception) {
            false
        }

        val dlgList = mutableListOf<GenericDialogItem>()
        // Both the permission and a capture-capable activity are needed; if either is missing,
        // only the choose-file entry is shown.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            if (hasCameraApp) {
                dlgList.add(GenericDialogItem(R.string.receipt_dialog_take_photo, PhotoSource.TAKE_PHOTO))
            }
        }

        dlgList.add(GenericDialogItem(getChooseFileLabelRes(), PhotoSource.CHOOSE_FILE))
        dlgView.setItems(dlgList)

        val dialog = AlertDialog.Builder(context).setView(dlgView).create()

        dlgView.setOnCancelClickListener {
            dialog.dismiss()
            // The safe call skips this when no pending action is stored.
            receiptViewModel.pendingAction?.invoke()
        }

        dlgView.setOnItemClickListener {
            // The cast holds because every item above is built with a PhotoSource tag.
            when (it.tag as PhotoSource) {
                // The factory is asked for its action on each click, and that action runs at once;
                // the dialog is not dismissed here.
                PhotoSource.TAKE_PHOTO -> createTakePhotoAction().invoke()
                PhotoSource.CHOOSE_FILE -> createChooseFileAction().invoke()
            }
        }

        // Window features must be requested before the dialog's content is installed, so this is
        // set before the dialog is returned.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    /**
     * Runs on every resume, including the first one after the dialog is created.
     */
    override fun onResume() {
        super.onResume()
        // Without the camera permission the dialog is closed
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionHandler().onPermissionDenied()
            dismiss()
        }
    }

    companion object {
        const val NONE = 0
    }

}
