/*
 * Shows a funding calculator screen: a left column with one expandable, checkable row for the
 * employee and one for each dependent, each listing its matched conditions, and a right-hand chart
 * of summed HSA balance and medical cost estimates. State comes from a view model shared across
 * the funding calculator navigation graph. Each emitted state rebuilds every row, redraws the
 * chart and starts a usage report. Ticking a row sends the selection to the view model and redraws
 * the chart. The binding exists only between onCreateView and onDestroyView, so view access goes
 * through it null-safely.
 */
package com.zenrador.fismobile.fragment.galriDex

import app.analytics.AnalyticsEvents
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.toSpannable
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.zenrador.fismobile.model.condition.DependentCondition
import com.zenrador.fismobile.model.opportunity.CostEstimate
import com.zenrador.fismobile.model.opportunity.HsaBalanceEstimates
import com.zenrador.fismobile.model.profile.Dependent
import com.wage_parity.fismobile.R
import app.core.log
import app.databinding.GalriDexBinding
import app.galridex.GalriDexInfo
import app.galridex.GalriDexViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import profile.ProfileViewModel
import app.core.requireBaseActivity
import app.funding.calculator.DependentItemView
import ui.click.DispatchingClickListener
import app.ui.clicks.FragmentObserver
import java.util.LinkedList

class GalriDexFragment : Fragment() {
    // Scoped to the funding calculator navigation graph
    val viewModel: GalriDexViewModel by sharedViewModel(from = {
        findNavController().getBackStackEntry(R.id.funding_calculator_graph)
    })
    val hsaViewModel: ProfileViewModel by sharedViewModel()

    /**
     * Ids of expanded rows, kept outside the views so expansion survives the rebuild on each state
     * emission; the employee row has no dependent, so it is stored as null.
     */
    private val expandedDependentIds = LinkedList<String?>()
    /**
     * Cleared in onDestroyView, so observers and listeners that fire later reach it through ?.run
     * and do nothing.
     */
    var binding: GalriDexBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = GalriDexBinding.inflate(inflater, container, false)
        this.binding = binding
        // The view model is set before executePendingBindings so layout expressions are evaluated
        // against it on the first frame.
        binding.fundingModel = viewModel
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            // If the layout has no footer text view, the hint setup is skipped and the rest of
            // onViewCreated still runs.
            val x = footerText ?: return@run

            val builder = SpannableStringBuilder()
            val title = getString(R.string.funding_calculator_how_to_helpful_hint_colon)
                .toSpannable()
            // Colour and bold cover only the title's own range; SPAN_INCLUSIVE_EXCLUSIVE keeps
            // text appended at its end unstyled, so the space and hint body stay plain.
            title.setSpan(ForegroundColorSpan(
                ResourcesCompat.getColor(x.resources, R.color.secondary, x.context?.theme)
            ), 0, title.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            title.setSpan(StyleSpan(Typeface.BOLD), 0, title.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(title).append(" ")

            val content = getString(R.string.funding_calculator_how_to_contribute_helpful_hint)
                .toSpannable()
            builder.append(content)
            x.setText(builder, TextView.BufferType.SPANNABLE)
        }

        // The first lambda handles a loaded state, the two activity methods show and hide a
        // loading dialog, and the last lambda reports and logs a failed load.
        viewModel.stateFlow.observe(viewLifecycleOwner, { state ->

            binding?.run {
                // Rows are rebuilt from scratch on every emission; expanded and checked states are
                // restored in bindDependentView rather than kept in the old views.
                leftContainer.removeAllViews()

                run {
                    // The employee row comes first and is bound with a null dependent; with no
                    // state it gets an empty name.
                    val view = DependentItemView.create(requireContext(), state?.employeeFullName ?: "")

                    bindDependentView(view, state, null)
                    leftContainer.addView(view, LinearLayout.LayoutParams(-1, -2))
                }

                if (state != null) {
                    // A null dependents list yields only the employee row.
                    for (dependent in state.dependents ?: emptyList()) {
                        val view = DependentItemView.create(requireContext(), dependent.fullName)

                        bindDependentView(view, state, dependent)
                        leftContainer.addView(view, LinearLayout.LayoutParams(-1, -2))
                    }
                }
            }

            updateCharts()
            viewModel.run {
                // Runs on every successful emission, not only the first.
                usageRequest.load(viewModelScope) { reportUsage() }
            }
            // The chart column stays hidden until a state has loaded at least once.
            binding?.rightContainer?.visibility = View.VISIBLE
        }, requireBaseActivity()::showLoadingDialog, requireBaseActivity()::hideLoadingDialog) { exception ->
            requireBaseActivity().handleApiError(exception)
            log("Error while loading dependents: $exception")
        }

        viewModel.primaryEvent.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.to_hsa_dependents_funding_calculator)
        }
        viewModel.secondaryEvent.observe(viewLifecycleOwner, FragmentObserver(this, 4))
    }

    fun bindDependentView(
        view: DependentItemView, state: GalriDexInfo?, dependent: Dependent?
    ) {
        val dependentId = dependent?.dependentId
        // For the employee row this checks for a null entry.
        view.setExpanded(expandedDependentIds.contains(dependentId))
        view.setOnExpandListener { isExpanded ->
            if (isExpanded) {
                requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.fundingUserExpanded)
                expandedDependentIds += dependentId
            } else {
                expandedDependentIds -= dependentId
            }
        }

        // Two-step match: ids of this row's dependent conditions, then vendor conditions whose
        // uuid is among them. For dependent d1 linked to c1 and c3, only vendor conditions c1 and
        // c3 get a text line; the employee row matches conditions whose dependentId is null.
        val dependentConditions = state?.dependentConditions?.filter { dependentCondition ->
            dependentCondition.dependentId == dependentId
        }
        val conditionIds = dependentConditions?.map(DependentCondition::id) ?: emptyList()
        val conditions = state?.vendorConditions?.filter { condition -> condition.uuid in conditionIds }

        for (condition in conditions ?: emptyList()) {
            val name = condition.displayName
            val textView = TextView(view.context)
            textView.text = name
            textView.setTextColor(ResourcesCompat.getColor(view.context.resources, R.color.black, view.context.theme))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                view.context.resources.getDimension(R.dimen.text_size_smaller))
            textView.setPadding(0, view.context.resources.getDimension(R.dimen.margin).toInt(), 0, 0)
            view.conditionsContainer.addView(textView, LinearLayout.LayoutParams(-1, -2))

            // Set only when at least one condition is listed; otherwise the button keeps its
            // layout text.
            view.editButton.setText(R.string.edit)
        }

        // A null selection shows the row unchecked, while updateCharts treats a null selection as
        // all dependents.
        val isChecked = viewModel.dependentIds?.contains(dependentId) ?: false
        view.setChecked(isChecked)
        view.setButtonClickListener(DispatchingClickListener(this, dependent, 8))
        // The chart is redrawn right after the selection changes so the cost totals follow the
        // ticked rows.
        view.setCheckedChangedListener { _, isChecked ->
            viewModel.setSelected(dependentId, isChecked)
            updateCharts()
        }
    }

    fun updateCharts() {
        binding?.run {
            // HSA totals sum every entry regardless of selection, giving four values in order one
            // year, five years, ten years, lifetime; two entries with one-year values 100 and 250
            // give 350 first. A missing state or list gives an empty list.
            val state = viewModel.state
            val hsaEstimates = state?.hsaBalanceEstimates
                .let { list ->
                    when {
                        state != null && list != null -> {
                            arrayOf(
                                list.sumByDouble(HsaBalanceEstimates::oneYearEstimate), // 1 year
                                list.sumByDouble(HsaBalanceEstimates::fiveYearEstimate), // 5 year
                                list.sumByDouble(HsaBalanceEstimates::tenYearEstimate), // 10 year
                                list.sumByDouble(HsaBalanceEstimates::lifetimeEstimate) // lifetime
                            ).asList()
                        }
                        else -> emptyList()
                    }
                }
            // Only cost estimates are filtered by selection: with dependentIds {d1}, entries for
            // d1 are summed; with null, all entries are.
            val medicalCostEstimates = viewModel.state?.costEstimates
                .let { list ->
                    when {
                        list != null -> {
                            // Only estimates of the selected dependents, or all when nothing is selected yet
                            val filtered = list.filter { costEstimate ->
                                viewModel.dependentIds?.contains(costEstimate.dependentId) ?: true
                            }
                            arrayOf(
                                filtered.sumByDouble(CostEstimate::oneYearEstimate), // 1 year
                                filtered.sumByDouble(CostEstimate::fiveYearEstimate), // 5 year
                                filtered.sumByDouble(CostEstimate::tenYearEstimate), // 10 year
                                filtered.sumByDouble(CostEstimate::lifetimeEstimate) // lifetime
                            ).asList()
                        }
                        else -> emptyList()
                    }
                }

            val chart = calculator.chartView
            // Both lists are cleared and refilled inside the lock, so code holding chart.lock
            // never sees one half-filled or only one list replaced.
            synchronized(chart.lock) {
                val medicalCostValues = chart.medCostValues
                medicalCostValues.clear()
                medicalCostValues.addAll(medicalCostEstimates)
                val hsaValues = chart.hsaValues
                hsaValues.clear()
                hsaValues.addAll(hsaEstimates)
            }
            // Layout and redraw are requested after the lock is released, once both lists hold the
            // new values.
            chart.requestLayout()
            chart.invalidate()
            // Runs after the chart values change, on every chart update including selection
            // changes.
            viewModel.updateDerivedState()
        }
    }

    override fun onDestroyView() {
        // Nulled before super so callbacks arriving during teardown find no binding.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
