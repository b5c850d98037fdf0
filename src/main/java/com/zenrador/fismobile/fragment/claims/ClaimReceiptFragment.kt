/*
 * Shows a claim receipt held in a ReceiptViewModel shared with the activity. When the view is
 * created it subscribes to the model's receipt data and then starts the load. Receipts in an image
 * attachment format are decoded to a bitmap and shown in the binding's icon. Any other format
 * opens a dialog whose OK button passes the receipt to ReceiptDeleteConfirmListener. While
 * loading, the host activity's loading dialog is shown and hidden, and errors go to the activity's
 * API error handler.
 */
package com.zenrador.fismobile.fragment.claims

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import base.AppChooserContract
import app.ui.clicks.AppChooserParams
import com.zenrador.fismobile.model.claim.ReceiptImage
import com.wage_parity.fismobile.R
import app.databinding.IconButtonBinding
import app.core.requireBaseActivity
import app.core.log
import app.claims.receipt.ReceiptDeleteConfirmListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.receipt.ReceiptViewModel
import app.ui.receipt.loadReceiptImage

class ClaimReceiptFragment : Fragment() {
    private var binding: IconButtonBinding? = null
    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments that use
     * sharedViewModel get the same instance and the same receipt.
     */
    val receiptViewModel: ReceiptViewModel by sharedViewModel()
    /**
     * Created as a field because result launchers must be registered before the fragment starts.
     * Any result from the chooser logs the user out.
     */
    @JvmField val logoutLauncher: ActivityResultLauncher<AppChooserParams> =
        registerForActivityResult(AppChooserContract()) { requireBaseActivity().logout() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_claim_receipt, container, false)
        // The inflate on the line before has just set binding, so this non-null assertion holds.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null emission is ignored, so the icon keeps whatever it showed before.
        receiptViewModel.receipt.observe(viewLifecycleOwner, { image ->
            if (image != null) {
                if (image.isImageAttachmentFileFormat()) {
                    val bitmap = image.toBitmap()
                    // Safe calls are used because binding is null once the view is destroyed.
                    binding?.icon?.setImageBitmap(bitmap)
                } else {
                    // Receipts that cannot be shown inline are offered to an external viewer
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.claim_receipt_external_viewer_title)
                        .setMessage(getString(R.string.claim_receipt_external_viewer_body, getString(R.string.app_name)))
                        .setPositiveButton(
                            R.string.ok,
                        ) { _, _ -> openInExternalApp(image) }
                        .setNegativeButton(R.string.cancel) { _, _ -> }
                        .show()
                }
            }
        }, requireBaseActivity()::showLoadingDialog, requireBaseActivity()::hideLoadingDialog) { exception ->
            requireBaseActivity().handleApiError(exception)
            log("Error loading receipt image: $exception")
        }

        // The load starts only after the observer is attached.
        receiptViewModel.loadReceiptImage()
    }

    private fun openInExternalApp(image: ReceiptImage) {
        // Calls the listener's click handler directly, with no view and a zero argument, instead
        // of waiting for a real click.
        ReceiptDeleteConfirmListener(this, image).onClick(null, 0)
    }

    override fun onDestroyView() {
        // Releases the destroyed view hierarchy. Later callbacks then find binding null and skip
        // the icon update.
        binding = null
        super.onDestroyView()
    }
}
