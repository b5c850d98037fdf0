/*
 * Shows the details of one transaction held in the shared pharmacyItem view model. Rows are filled
 * from the transaction at once, then from additional info that loads asynchronously. When the
 * transaction allows receipt uploads, a menu offers adding a receipt. The camera and picker
 * launchers pass the chosen Uri to the receipt view model, and each successful upload reloads the
 * additional info so the receipt strip refreshes. The binding exists only between onCreateView and
 * onDestroyView, so later uses go through safe calls.
 */
package com.zenrador.fismobile.fragment.transactions

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import accountactivity2.AccountActivityAction
import app.ui.receipts.SideMenuAdapter
import base.PickImagesContract
import base.TakePictureContract
import com.zenrador.fismobile.api.ApiException
import com.zenrador.fismobile.model.ReimbursementMethod
import com.zenrador.fismobile.model.claim.ReceiptItem
import com.zenrador.fismobile.model.reimbursementMethodFromInt
import com.zenrador.fismobile.model.transaction.Transaction
import com.zenrador.fismobile.model.transaction.TransactionAdditionalInfo
import com.zenrador.fismobile.model.transaction.TransactionType
import com.wage_parity.fismobile.R
import app.databinding.TransactionDetailsBinding2
import app.transactions.AddReceiptClickHandler
import app.transactions.ReceiptItemClickHandler
import app.transactions.ReceiptUploadDateComparator
import logging.Logger2
import app.view.menu.HorizontalMenuItem
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.receipt.ReceiptViewModel
import app.accountactivity.AccountActivityNonActionLoader as ActivityViewModel
import app.transaction.loadAdditionalInfo
import app.transaction.PharmacyItem
import app.core.DateFormatter
import app.core.UiUtils
import java.util.Date

class TransactionDetailsFragment : Fragment() {

    /**
     * Activity-scoped view model that carries the transaction, the list it was opened from, the
     * account and the additionalInfo load state, so it outlives this fragment's view.
     */
    val pharmacyItem: PharmacyItem by sharedViewModel()

    private val activityViewModel: ActivityViewModel by sharedViewModel()

    /**
     * Set in onCreateView and cleared in onDestroyView; null whenever no view exists.
     */
    @JvmField var binding: TransactionDetailsBinding2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Guarantees a non-null arguments Bundle for any code that reads or writes arguments
        // later.
        if (arguments == null) {
            arguments = Bundle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment attaches the returned root itself; the
        // data-binding variables are set before the first layout.
        binding = TransactionDetailsBinding2.inflate(inflater, container, false).apply {
            setTransaction(this@TransactionDetailsFragment.pharmacyItem.transaction)
            setPharmacyItem(this@TransactionDetailsFragment.pharmacyItem)
        }
        // Non-null here because it was assigned just above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val transaction: Transaction = pharmacyItem.transaction
        // The amount shown depends on the list the details were opened from
        val amt: Double =
            if (pharmacyItem.from == "CLAIMS") transaction.transactionAmtForClaims else transaction.transactionAmtForTransactions

        // The title and the seventh row show the same formatted amount.
        binding?.titleText?.text = UiUtils.formatCurrency(amt)
        binding?.seventhRow?.setValue(UiUtils.formatCurrency(amt).toString())
        binding?.primaryRow?.setValue(pharmacyItem.account?.displayHeader)

        // The menu is shown only for eligible transactions; otherwise it is set to gone so it
        // takes no space.
        if (transaction.isEligibleForReceiptsUpload) {
            binding?.menuView?.let {
                UiUtils.setVisibleOrGone(it, true)
            }
            // The menu holds exactly one item, ADD_RECEIPT, built from its title and icon
            // resources.
            binding?.menuView?.setMenuItems(
                listOf(
                    AccountActivityAction.ADD_RECEIPT.let {
                        HorizontalMenuItem(it.titleRes, it.iconRes, it)
                    }
                ), true
            )

            // Tapping the item is handled by AddReceiptClickHandler, given this fragment.
            binding?.menuView?.onItemSelectedListener = AddReceiptClickHandler(this)
        } else {
            binding?.menuView?.let {
                UiUtils.setVisibleOrGone(it, false)
            }
        }


        /*
        ----------------------------------
         RECEIPT UPLOAD & ADDITIONAL INFO
        ----------------------------------
         */
        receiptUploadViewModel.uploadFlow.observe(
            viewLifecycleOwner,
            onLoading = UiUtils.requireBaseActivity(this)::showLoadingDialog,
            onLoaded = UiUtils.requireBaseActivity(this)::hideLoadingDialog,
            onData = {
                pharmacyItem.additionalInfo.loadInScopeWithUser(
                    pharmacyItem.viewModelScope
                ) { user, _ -> pharmacyItem.loadAdditionalInfo(user) }
            },
            onError = { e: ApiException ->
                UiUtils.requireBaseActivity(this).handleApiError(e)
                Logger2.error(this, "Error uploading receipt: $e")
            }
        )

        /*
        -----------------------------------
         RECEIPT VIEW & ADDITIONAL INFO
        ----------------------------------
         */
        pharmacyItem.additionalInfo.observe(
            viewLifecycleOwner,
            onLoading = UiUtils.requireBaseActivity(this)::showLoadingDialog,
            onLoaded = UiUtils.requireBaseActivity(this)::hideLoadingDialog,
            onData = { additionalInfo: TransactionAdditionalInfo? ->
                val transaction: Transaction = pharmacyItem.transaction
                val isCardTransaction: Boolean =
                    transaction.transactionType == TransactionType.CARD
                if (additionalInfo == null) {
                    // With no additional info, only card transactions get a value ("Yes") in the
                    // ninth row; the other rows keep their layout defaults.
                    if (isCardTransaction) {
                        binding?.ninthRow?.setValue(getString(R.string.Yes))
                    }
                } else {
                    // The integer method code is mapped to an enum; NONE skips the method, date,
                    // trace and pay-provider rows entirely.
                    val reimbursementMethod: ReimbursementMethod =
                        reimbursementMethodFromInt(additionalInfo.reimbMethod)

                    if (reimbursementMethod != ReimbursementMethod.NONE) {
                        binding?.sixthRow?.setValue(getString(reimbursementMethod.resId))
                        binding?.fifthRow?.setValue(
                            DateFormatter.INSTANCE.formatLocalDate(additionalInfo.reimbDate)
                        )
                        // The check trace number appears only when the reimbursement was paid by
                        // check.
                        if (reimbursementMethod == ReimbursementMethod.CHECK) {
                            binding?.secondaryRow?.setValue(additionalInfo.checkTraceNum)
                        }
                        if (isCardTransaction) {
                            // A null isPayProvider shows "No", as does false.
                            binding?.ninthRow?.setValue(
                                getString(
                                    if (additionalInfo.isPayProvider == true) R.string.Yes else R.string.No
                                )
                            )
                        }
                    }

                    // Merchant name and scc are set whether or not a reimbursement method exists.
                    binding?.fourthRow?.setValue(additionalInfo.merchantName)
                    binding?.eighthRow?.setValue(additionalInfo.scc)

                    // A null or empty receipt list leaves the list view without a new adapter, so
                    // nothing is shown or replaced.
                    val sortedReceiptsInfo = additionalInfo.receiptsInfo?.sortedWith(
                        ReceiptUploadDateComparator()
                    )
                    sortedReceiptsInfo?.let {
                        if (it.isNotEmpty()) {
                            // A receipt with no upload date gets Date(0), the epoch, instead of
                            // being dropped.
                            val receiptItem: List<ReceiptItem> = it.map { receiptInfo ->
                                ReceiptItem(
                                    date = receiptInfo.uploadDate ?: Date(0),
                                    fileKey = receiptInfo.fileKey
                                )
                            }.toList()
                            // Taps on a receipt go to ReceiptItemClickHandler, given this
                            // fragment.
                            val recyclerViewAdapter = SideMenuAdapter(
                                receiptItem,
                                ReceiptItemClickHandler(this)
                            )
                            binding?.optionsList?.adapter = recyclerViewAdapter
                            // Receipts scroll horizontally, in the comparator's order.
                            val linearLayout = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            binding?.optionsList?.layoutManager = linearLayout
                        }
                    }
                }
                binding?.thirdRow?.setValue(transaction.hsaTransactionType)

                if (transaction.isFX && transaction.isActionable) {
                    // The amount text is only ever made visible here, for foreign-exchange
                    // transactions that are actionable; nothing here hides it again.
                    binding?.amountText?.visibility = View.VISIBLE
                }
            },
            onError = { err: ApiException ->
                UiUtils.requireBaseActivity(this).handleApiError(err)
                Logger2.error(this, "Error loading additional info: $err")
            }
        )
        // The first load starts after both observers are registered, so its loading, data and
        // error callbacks reach this view. It runs in the view model's scope, so it is not tied to
        // this view.
        pharmacyItem.additionalInfo.loadInScopeWithUser(
            pharmacyItem.viewModelScope
        ) { user, _ -> pharmacyItem.loadAdditionalInfo(user) }

    }

    override fun onDestroyView() {
        // Dropping the binding releases the view hierarchy while the fragment instance lives on,
        // for example on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the camera or picker.
        binding?.menuView?.resetAdapter()
    }

    // -------------------------------------------------------------------------------
    // ---------------    add/view NEW RECEIPTS (upload flow)   ----------------------
    // -------------------------------------------------------------------------------

    val receiptUploadViewModel: ReceiptViewModel by sharedViewModel()

    /**
     * The receipt viewer's view model, read by ReceiptItemClickHandler to store the tapped receipt's
     * file key before opening the receipt screen.
     */
    @JvmField val claimReceiptViewModelDelegate = sharedViewModel<app.ui.receipt.ReceiptViewModel>()
    /**
     * Registered during construction, before the fragment is created. A non-null result Uri is
     * uploaded against the current transaction; a null result, such as a cancelled capture, shows
     * the receipt error text.
     */
    @JvmField val receiptUriLauncher: ActivityResultLauncher<Uri> = TakePictureContract(this).let {
        UiUtils.registerActivityResult(it, this) { result ->
            if (result != null) {
                // The transaction is read when the result arrives, from the shared view model.
                val transactionX: Transaction = pharmacyItem.transaction
                receiptUploadViewModel.uploadTransactionReceipt(
                    transactionX,
                    result
                )
            } else {
                UiUtils.requireBaseActivity(this).showErrorText(getString(R.string.receipt_dialog_error))
            }
        }
    }

    /**
     * The picker takes a Boolean input; its result's data Uri is uploaded. A null result or null
     * data shows the same error text as the camera path.
     */
    @JvmField val receiptFileLauncher: ActivityResultLauncher<Boolean> = PickImagesContract().let {
        UiUtils.registerActivityResult(it, this) { result ->
            val uriResult = result?.data
            if (uriResult != null) {
                val transactionX: Transaction = pharmacyItem.transaction
                receiptUploadViewModel.uploadTransactionReceipt(
                    transactionX,
                    uriResult
                )
            } else {
                UiUtils.requireBaseActivity(this).showErrorText(getString(R.string.receipt_dialog_error))
            }
        }
    }
}
