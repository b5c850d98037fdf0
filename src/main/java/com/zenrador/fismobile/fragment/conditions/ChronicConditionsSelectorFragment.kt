/*
 * Onboarding step that asks whether the user has chronic conditions, using a two-choice grid. It
 * first marks this step as current. It then fills the grid with uppercased Yes/No labels that
 * carry true and false. Picking Yes opens the conditions screen. Picking No records an analytics
 * event with an empty condition list and submits "no conditions" through the view model. The skip
 * button asks the grid to submit its selected value. Each result from the view model's conditions
 * moves onboarding to the next step, with the activity's loading dialog and error handling wrapped
 * around it.
 */
package com.zenrador.fismobile.fragment.conditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsEvents
import app.analytics.ConditionListParams
import com.zenrador.fismobile.view.GridSelectableView
import com.wage_parity.fismobile.R
import app.conditions.ConditionsViewModel
import app.databinding.GridSkipBinding
import app.core.navigateIfNotCurrent
import app.core.requireBaseActivity
import app.core.requireOnboardingActivity
import app.core.log
import app.onboarding.OnBoardingStep
import org.koin.androidx.viewmodel.ext.android.viewModel
import base.BaseFragment
import java.util.Locale

class ChronicConditionsSelectorFragment : BaseFragment() {

    private var binding: GridSkipBinding? = null
    val viewModel: ConditionsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chronic_conditions_selector, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the current step before the grid or observers are set up.
        onboardingNavigator().updateCurrentStep(OnBoardingStep.ConditionsSelector, requireOnboardingActivity())

        binding?.gridView?.apply {
            // Locale.US keeps the uppercasing the same on every device locale; for example, the
            // Turkish locale would turn "i" into a dotted capital.
            setElements(
                listOf(
                    GridSelectableView.SelectableValue(getString(R.string.Yes).uppercase(Locale.US), true),
                    GridSelectableView.SelectableValue(getString(R.string.No).uppercase(Locale.US), false)
                ))
            setOnItemSelectedListener {
                // Compared with true, so a null or false value both take the No path.
                if (it.additionalInfo == true)  {
                    navigateIfNotCurrent(R.id.conditions_fragment)
                } else {
                    requireBaseActivity().navigationState.trackConditions(
                        AnalyticsEvents.userConditionsEdited,
                        ConditionListParams(listOf<String>(), null, null, 6)
                    )
                    viewModel.submitNoConditions()
                }
            }
        }

        binding?.skipButton?.apply {
            setVisible(true)
            setOnClickListener {
                binding?.gridView?.submitSelectedItemValue()
            }
        }

        viewModel.conditions.observe(viewLifecycleOwner, {
            // The emitted value is ignored; any successful result advances onboarding.
            onboardingNavigator().moveToNextStep(requireOnboardingActivity())
        }, requireBaseActivity()::showLoadingDialog, requireBaseActivity()::hideLoadingDialog) { exception ->
            log("Error submitting conditions: $exception")
            requireBaseActivity().handleApiError(exception)
        }
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view; later safe-call accesses
        // become no-ops.
        binding = null
        super.onDestroyView()
    }
}
