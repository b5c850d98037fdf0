/*
 * Shows one dependent's conditions as a list, both in the onboarding flow and when reached from
 * the funding calculator. A GalriDexViewModel shared through the enclosing navigation graph holds
 * the vendor conditions and the conditions assigned to each dependent. A per-screen
 * ConditionsViewModel is built from the dependent argument, the employee name and whether that
 * dependent already has conditions. Once the shared state arrives, the adapter gets all vendor
 * conditions plus the dependent's current ones. The result of loadRequest drives navigation:
 * onboarding advances a step, while the calculator path reloads the shared state and returns to
 * the calculator.
 */
package com.zenrador.fismobile.fragment.galriDex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.core.parameter.parametersOf
import logging.Logger2
import androidx.navigation.fragment.NavHostFragment
import com.zenrador.fismobile.model.condition.Condition
import com.zenrador.fismobile.model.profile.Dependent
import com.wage_parity.fismobile.R
import conditionlist.ConditionAdapter
import app.core.UiUtils
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import base.BaseFragment
import app.databinding.OnboardingBinding10
import ui.click.ClickDispatcher
import app.galridex.ConditionsViewModel
import app.galridex.GalriDexViewModel
import app.onboarding.OnBoardingStep
import app.dependent.details.FragmentObserver

class GalriDexEditConditionFragment : BaseFragment() {
    // Shared with the other screens of the navigation graph the fragment runs in
    val conditionViewModel: GalriDexViewModel by lazy {
        // The owner is the back stack entry of whichever graph holds this screen, so the
        // calculator or the other onboarding steps see the same instance and state.
        getSharedViewModel(GalriDexViewModel::class, null, {
            if (!isOnboarding()) {
                NavHostFragment.findNavController(this).getBackStackEntry(R.id.funding_calculator_graph)
            } else {
                NavHostFragment.findNavController(this).getBackStackEntry(R.id.onboarding_graph)
            }
        }, null)
    }

    val sharedViewModel : ConditionsViewModel by lazy {
        getViewModel(ConditionsViewModel::class, null) {
            // These parameters are evaluated on first read, which also creates conditionViewModel;
            // the last flag is fixed then and does not follow later state changes.
            parametersOf(
                arguments?.getParcelable<Dependent>("dependent"),
                conditionViewModel.state?.employeeName,
                getConditionsForDependent().isNotEmpty()
            )
        }
    }

    // Conditions already assigned to the dependent passed in the arguments
    fun getConditionsForDependent(): List<Condition> {
        val conditions = conditionViewModel.state?.vendorConditions ?: return emptyList()

        // Vendor order is kept: vendor conditions A, B, C with the dependent's entries pointing at
        // A and C give [A, C]. The argument read and the dependent filter are repeated for each
        // vendor condition.
        return conditions.filter { condition ->
            val dependent: Dependent? = this.arguments?.getParcelable<Dependent>("dependent")
            val dependentConditions = conditionViewModel.state?.dependentConditions?.filter {
                it.dependentId == dependent?.dependentId
            }

            // The == true turns a null list (no state or no dependentConditions) into false, which
            // drops the condition.
            dependentConditions?.any { it.id == condition.uuid } == true
        }
    }

    override fun setupOnboarding() {
        onboardingNavigator().updateCurrentStep(
            OnBoardingStep.ConditionsSelector,
            UiUtils.requireOnboardingActivity(this)
        )

        binding?.titledLayout?.setTitle(getString(R.string.onboarding_conditions_title))
        binding?.titledLayout?.subtitle = getString(R.string.onboarding_conditions_subtitle)
        // Safe calls are needed because binding is null before onCreateView and after
        // onDestroyView.
        binding?.skipButton.also {
            it?.setVisible(true)
            it?.setOnClickListener(ClickDispatcher(this, 8))
        }
    }

    override fun bindOnboardingObservers() {
        // A successful load moves onboarding to the next step; on error the main activity shows it
        // and it is logged, with no navigation.
        sharedViewModel.loadRequest
            .observe(
                viewLifecycleOwner,
                onData = {
                    onboardingNavigator().moveToNextStep(
                        UiUtils.requireOnboardingActivity(this)
                    )
                },
                onLoading = UiUtils.requireBaseActivity(this)::showLoadingDialog,
                onLoaded = UiUtils.requireBaseActivity(this)::hideLoadingDialog,
                onError = { apiException ->
                    UiUtils.requireMainActivity(this).handleApiError(apiException)
                    Logger2.log(this, "Error while updating conditions: $apiException")
                }
            )
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding : OnboardingBinding10? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = OnboardingBinding10.inflate(
            inflater,
            container,
            false
        )
        binding = newBinding
        // Reading sharedViewModel here creates both view models, so the graph's back stack entry
        // must already exist; executePendingBindings applies the bound values before the root is
        // returned.
        newBinding.viewModel = sharedViewModel
        newBinding.executePendingBindings()
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        conditionViewModel.stateFlow
            .observe(
                viewLifecycleOwner,
                onData = {
                    binding?.let {
                        it.recyclerView.layoutManager = LinearLayoutManager(context)
                        // Only the first delivered state builds the adapter; later emissions set a
                        // new layout manager and keep the existing adapter and its lists.
                        if (it.recyclerView.adapter == null) {
                            val dependentConditions = getConditionsForDependent()
                            it.recyclerView.adapter = ConditionAdapter(
                                conditionViewModel.state?.vendorConditions ?: listOf(),
                                dependentConditions,
                                sharedViewModel
                            )
                        }
                    }
                },
                onLoading = UiUtils.requireBaseActivity(this)::showLoadingDialog,
                onLoaded = UiUtils.requireBaseActivity(this)::hideLoadingDialog
            )

        if (!isOnboarding()) {
            // The calculator's screen took the last state on its way here (a one-shot value): the
            // list fills from a new load. In onboarding the step's new view model loads on creation.
            conditionViewModel.reloadAll()
            // On success the shared state is reloaded before popping, and false keeps
            // funding_calculator_fragment on the stack as the visible screen.
            sharedViewModel.loadRequest
                .observe(
                    viewLifecycleOwner,
                    onData = {
                        conditionViewModel.reloadAll()
                        NavHostFragment.findNavController(this).popBackStack(
                            R.id.funding_calculator_fragment,
                            false
                        )
                    },
                    onLoading = UiUtils.requireBaseActivity(this)::showLoadingDialog,
                    onLoaded = UiUtils.requireBaseActivity(this)::hideLoadingDialog,
                    onError = { apiException ->
                        UiUtils.requireMainActivity(this).handleApiError(apiException)
                        Logger2.log(this, "Error while loading user: $apiException")
                    }
                )
        }

        sharedViewModel.dependentData.observe(viewLifecycleOwner, FragmentObserver(this, 3))
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not outlive its views; later callbacks see null
        // through the safe calls.
        binding = null
        super.onDestroyView()
    }


    companion object {
        /** Read by Java dispatchers as the class-init constant. */
        const val DEFAULT_ARG = 0
    }
}
