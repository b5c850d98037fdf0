/*
 * Shows one account activity item passed in through navigation arguments: it builds an action menu
 * from the item's flags and the user's rights, adds a titled section view for each non-empty
 * details section, and lists the item's receipts horizontally. Both receipt launchers pass the
 * chosen image Uri to the shared receipt view model's upload. The upload flow, observed in
 * onViewCreated, refreshes the notification center and leaves the screen once data arrives. The
 * view binding exists only between onCreateView and onDestroyView, so every view access goes
 * through the nullable binding.
 */
package com.zenrador.fismobile.fragment.accountactivity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import account.AccountsListViewModel
import account.view.ActionClickListener
import accountactivity2.AccountActivityAction
import accountactivity2.AccountActivityDetailsFragmentArgs
import accountactivity2.ActionClickHandler
import accountactivity2.ReceiptSelectedLambda
import app.camera.DetailsSectionView
import app.core.logError
import app.databinding.AccountActivityBinding2
import org.koin.android.ext.android.getKoin
import app.receipt.ReceiptViewModel
import app.service.AccessRightChecker
import app.ui.receipt.ReceiptViewModel as EventTrackerViewModel
import base.TakePictureContract
import base.PickImagesContract
import app.ui.receipts.SideMenuAdapter
import app.view.menu.HorizontalMenuItem
import androidx.core.view.isVisible
import app.core.UiUtils.registerActivityResult
import app.core.requireBaseActivity
import app.core.setVisibleOrGone
import app.core.toPairsWithoutNulls
import com.zenrador.fismobile.api.ApiException
import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.model.accountactivity.ListDetails
import com.zenrador.fismobile.model.accountactivity.SingleDetails
import com.zenrador.fismobile.view.claim.ClaimDetailsRow
import com.wage_parity.fismobile.R
import notificationcenter.NotificationCenterViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AccountActivityDetailsFragment : Fragment() {

	val args by navArgs<AccountActivityDetailsFragmentArgs>()

	val permissions by sharedViewModel<AccountsListViewModel>()

	private val accessChecker: AccessRightChecker by inject()

	@JvmField val eventTracker = sharedViewModel<EventTrackerViewModel>()

	val viewModel by sharedViewModel<ReceiptViewModel>()

	/**
	 * Resolved lazily because requireActivity only works once the fragment is attached; the view
	 * model is scoped to the hosting activity.
	 */
	private val dialogHost by lazy {
		getKoin().rootScope.getViewModel(requireActivity(), NotificationCenterViewModel::class, null, null)
	}

	/**
	 * Set in onCreateView and cleared in onDestroyView so the fragment holds no views after they
	 * are destroyed.
	 */
	private var binding: AccountActivityBinding2? = null

	/**
	 * A null Uri from the capture shows the receipt error text; otherwise the photo is uploaded
	 * against the item from the arguments.
	 */
	val receiptCameraLauncher: ActivityResultLauncher<Uri> = registerActivityResult(
			TakePictureContract(this),
			this
	) { uri: Uri? ->
		if (uri == null) {
			requireBaseActivity().showErrorText(getString(R.string.receipt_dialog_error))
		} else {
			viewModel.uploadReceipt(args.accountActivityItem, uri)
		}
	}

	/**
	 * The picker returns an Intent and only its data Uri is used, so both a null intent and an
	 * intent without data end in the error text.
	 */
	val receiptPickerLauncher: ActivityResultLauncher<Boolean> = registerActivityResult(
			PickImagesContract(),
			this
	) { intent: Intent? ->
		val uri = intent?.data
		if (uri == null) {
			requireBaseActivity().showErrorText(getString(R.string.receipt_dialog_error))
		} else {
			viewModel.uploadReceipt(args.accountActivityItem, uri)
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return AccountActivityBinding2.inflate(inflater, container, false).also {
			// Gives the binding the item from the arguments before any other view setup runs.
			it.setItem(args.accountActivityItem)
			binding = it
		}.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Loading shows and hides the activity's loading dialog. Errors go to the activity's API
		// error handling and to the log.
		viewModel.uploadFlow.observe(
				viewLifecycleOwner = viewLifecycleOwner,
				onData = {
					dialogHost.refresh()
					requireBaseActivity().onBackPressed()
				},
				onLoading = requireBaseActivity()::showLoadingDialog,
				onLoaded = requireBaseActivity()::hideLoadingDialog,
				onError = { e: ApiException ->
					requireBaseActivity().handleApiError(e)
					logError("Error uploading receipt: $e")
				}
		)

		// Filled in a fixed order (add receipt, mark as paid, reimburse), and each entry is added
		// only when its condition holds.
		val menuActions = mutableListOf<HorizontalMenuItem>()

		// Needs both the item's flag and the ReceiptUpload access right.
		if (args.accountActivityItem.attachReceiptAvailable &&
				accessChecker.hasAccessRight(AccessRight.ReceiptUpload)) {
			menuActions.add(
					HorizontalMenuItem(
							title = R.string.account_activity_add_receipt,
							icon = R.drawable.ic_attach_receipt,
							tag = AccountActivityAction.ADD_RECEIPT
					)
			)
		}

		if (args.accountActivityItem.markAsPaidAvailable) {
			menuActions.add(
					HorizontalMenuItem(
							title = R.string.account_activity_mark_as_paid,
							icon = R.drawable.ic_mark_as_paid,
							tag = AccountActivityAction.MARK_AS_PAID
					)
			)
		}

		// Added when the item allows reimbursement and the user can either submit claims or pay
		// bills.
		if (args.accountActivityItem.canBeReimbursedWithClaim &&
				(permissions.canSubmitClaims || permissions.canPayBills)) {
			menuActions.add(
					HorizontalMenuItem(
							title = R.string.reimburse,
							icon = R.drawable.ic_bill_pay,
							tag = AccountActivityAction.ADD_EXPENSE
					)
			)
		}

		// With no actions the menu is gone, and no items or listener are set; isVisible reflects
		// the call on the line before.
		binding?.menuView?.let {
			it.setVisibleOrGone(menuActions.isNotEmpty())
			if (it.isVisible) {
				it.setMenuItems(menuActions, false)
				it.onItemSelectedListener = ActionClickHandler(this)
			}
		}

		// Each kept section becomes a view appended to headerLayout in the order of the item's
		// details list.
		for (detailsSection in args.accountActivityItem.details) {
			// Sections without any rows are not shown
			val isEmpty = when (detailsSection) {
				is SingleDetails -> detailsSection.rows.isEmpty()
				is ListDetails -> detailsSection.rows.isEmpty()
				else -> false
			}
			if (isEmpty)
				continue

			val view = DetailsSectionView(requireContext()).apply {
				layoutParams = LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT
				).apply {
					topMargin = resources.getDimensionPixelSize(R.dimen.margin)
				}
				title = detailsSection.title
			}

			// Section types other than these two keep only their title and get no rows.
			when (detailsSection) {
				is SingleDetails -> {
					// Each pair becomes one row whose label is the string resource given by the
					// key.
					view.setRows(detailsSection.rows
							.toPairsWithoutNulls()
							.map {
								ClaimDetailsRow(requireContext()).also { row ->
									row.setLabel(getString(it.key))
									row.setValue(it.value)
								}
							}
					)
				}
				is ListDetails -> {
					// Each list entry becomes a vertical group of rows. The last entry gets a
					// white background and every other entry a bottom-border drawable, so three
					// entries get border, border, white.
					view.setRows(detailsSection.rows.mapIndexed { index, item ->
						item.toPairsWithoutNulls()
							.let { mapItem ->
								LinearLayout(context).apply {
									orientation = LinearLayout.VERTICAL

									if (index == detailsSection.rows.lastIndex) {
										setBackgroundColor(
												ContextCompat.getColor(requireContext(), R.color.white)
										)
									} else {
										background = ContextCompat.getDrawable(
												requireContext(),
												R.drawable.bottom_border_light_bg
										)
									}

									mapItem
										.map {
											ClaimDetailsRow(requireContext()).also { row ->
												row.setLabel(getString(it.key))
												row.setValue(it.value)
											}
										}
										.forEach { addView(it) }

								}
							}
					})
				}
			}

			binding?.headerLayout?.addView(view)
		}

		val item = args.accountActivityItem

		// The receipts area is shown only when the item has at least one receipt.
		binding?.contentLayout?.visibility =
				if (item.receipts.isNotEmpty()) {
					View.VISIBLE
				} else {
					View.GONE
				}

		binding?.recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

		// The adapter gets a new mutable list of the receipts. Selecting a receipt is handled
		// through ReceiptSelectedLambda with this fragment.
		binding?.recyclerView?.adapter =
				SideMenuAdapter(item.receipts.toMutableList(), ReceiptSelectedLambda(this))

		binding?.footerLayout?.setVisibleOrGone(item.hasExpenseDetails)

		// Taps on the empty text go to ActionClickListener with this fragment and the item.
		binding?.emptyText?.setOnClickListener(ActionClickListener(this, item, 1))
	}

	override fun onDestroyView() {
		// Cleared before super, so later binding?. calls do nothing once the view is gone.
		binding = null

		super.onDestroyView()
	}

}
