/*
 * Lets the user pick a tax form delivery method from a grid, upload it, and move on to the
 * confirmation screen. Picking an item stores its `TaxFormType` in the shared view model and logs
 * an analytics event. Each `selectionEvents` emission triggers `uploadDeliveryMethod`. When
 * `deliveryRequest` succeeds, the notification center is refreshed and the app navigates to
 * confirmation. Loading the available types preselects the only option when just one exists. Both
 * requests show and hide the activity's loading dialog and hand errors to `handleApiError`.
 */
package com.zenrador.fismobile.fragment.taxFormDelivery

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.model.taxForm.TaxFormType
import com.zenrador.fismobile.view.GridSelectableView
import com.wage_parity.fismobile.R
import app.core.requireBaseActivity
import app.core.navigateIfNotCurrent
import app.databinding.GridSelectableBinding2
import notificationcenter.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.navigation.fragment.findNavController
import app.core.log
import androidx.lifecycle.viewModelScope
import viewmodel.opportunity.coroutines.TaxFormViewModel
import java.util.Locale
import kotlin.math.roundToInt

class TaxFormDeliveryFragment : Fragment() {
  
  private var binding: GridSelectableBinding2? = null
  // Shared with the other screens of the tax form navigation graph
  private val viewModel: TaxFormViewModel by sharedViewModel(
    from = {
      findNavController().getBackStackEntry(R.id.tax_form_graph)
    },
  )
  /**
   * This view model is scoped to the activity rather than the graph. It is refreshed after a
   * successful upload.
   */
  private val activityViewModel: NotificationCenterViewModel by sharedViewModel()
  
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val result = GridSelectableBinding2.inflate(inflater, container, false)
    binding = result.also { it.setViewModel(viewModel) }
    return binding!!.root
  }
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.apply {
      // On tablets, the grid width is set to a dimension resource, rounded to whole pixels.
      if (resources.getBoolean(R.bool.is_tablet)) {
        optionsGrid.layoutParams.width = resources.getDimension(
          R.dimen.grid_buttons_layout_max_width,
        ).roundToInt()
        optionsGrid.invalidate()
      }
      // Options appear in the order EMAIL, then PAPER. A type with no `resName` is skipped, so the
      // grid can have fewer than two items.
      optionsGrid.elements = buildList {
        for (type in listOf(TaxFormType.EMAIL, TaxFormType.PAPER)) {
          type.resName?.let {
            add(
              GridSelectableView.SelectableValue(
                getString(it).uppercase(Locale.getDefault()),
                type,
                GridSelectableView.ViewType.CHECKED_TEXT_SINGLE_SELECTION_VIEW,
              ),
            )
          }
        }
      }
      optionsGrid.setOnItemSelectedListener {
        // The cast works because each item's `additionalInfo` was set to a `TaxFormType` when the
        // list was built above.
        viewModel.taxFormType = it.additionalInfo as TaxFormType
        requireBaseActivity().navigationState.trackEvent(
          AnalyticsEvents.taxFormDeliveryMethodSelected,
          AnalyticsEvent(it.additionalInfo.toString(), null),
        )
      }
    }
    // Every emission starts an upload; the emitted value is ignored.
    viewModel.selectionEvents.observe(viewLifecycleOwner) {
      viewModel.uploadDeliveryMethod()
    }
    viewModel.deliveryRequest.observe(
      viewLifecycleOwner,
      { _ ->
        activityViewModel.refresh()
        // `navigateIfNotCurrent` is asked to open the confirmation screen once the upload
        // succeeds.
        navigateIfNotCurrent(R.id.tax_form_confirmation)
      },
      onLoading = requireBaseActivity()::showLoadingDialog,
      onLoaded = requireBaseActivity()::hideLoadingDialog,
      onError = { e ->
        log(
          "Error uploading tax form delivery method: $e",
        )
        requireBaseActivity().handleApiError(e)
      },
    )
    viewModel.taxFormTypes.observe(
      viewLifecycleOwner,
      { taxFormTypes ->
        taxFormTypes?.let {
          // With exactly one type, for example `[PAPER]`, the matching grid item is checked and
          // PAPER is stored as if the user had picked it. With two or more types nothing is
          // preselected, and a null list is ignored.
          if (it.size == 1) {
            binding?.optionsGrid?.elements?.firstOrNull { e ->
              e.additionalInfo == it.first()
            }?.let { e ->
              binding?.optionsGrid?.setChecked(e)
            }
            viewModel.taxFormType = it.first()
          }
        }
      },
      onLoading = requireBaseActivity()::showLoadingDialog,
      onLoaded = requireBaseActivity()::hideLoadingDialog,
      onError = { e ->
        log("Error while loading tax forms data: $e")
        requireBaseActivity().handleApiError(e)
      },
    )
    val model = viewModel
    // The load starts only after all observers are registered, so its loading, result and error
    // states reach them. It runs in the view model's scope, not the view's.
    model.taxFormTypes.load(model.viewModelScope) { model.loadTaxFormTypes() }
  }
  
  override fun onDestroyView() {
    // Dropping the binding means no reference to the destroyed view is kept.
    binding = null
    super.onDestroyView()
  }
  companion object {
    const val DEFAULT_VALUE = 0
  }
}
