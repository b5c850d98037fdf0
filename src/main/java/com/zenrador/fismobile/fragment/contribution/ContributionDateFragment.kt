/*
 * Lets the user pick a contribution date on a calendar limited to the year chosen earlier in the
 * make-contribution flow. The view model is shared through the make_contribution_graph back stack
 * entry, so the chosen year comes in from earlier screens and the picked date goes back out to
 * them. A hint label shows the transfer delay in days, and picking a date stores it, logs an event
 * and goes back.
 */
package com.zenrador.fismobile.fragment.contribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEvents
import app.core.UiUtils
import app.databinding.DatePickerBinding3
import androidx.navigation.fragment.NavHostFragment
import com.zenrador.fismobile.api.PendingContributionYearEnumeration
import com.wage_parity.fismobile.R
import org.threeten.bp.LocalDate

class ContributionDateFragment : Fragment()
{
    companion object
    {
        const val DEFAULT_POSITION = 0

    }


    /**
     * Scoped to the navigation graph's back stack entry so all screens in that graph share one
     * instance; lazy because the NavController is only reachable once the fragment is attached.
     */
    private val viewModelLazy = lazy(ViewModelInit(this) {
        NavHostFragment.findNavController(this).getBackStackEntry(R.id.make_contribution_graph)
    })

    private var binding: DatePickerBinding3? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        binding = DatePickerBinding3.inflate(
            inflater,
            container,
            false
        )

        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {

        super.onViewCreated(view, savedInstanceState)

        binding?.dateLabel?.let { label ->
            val delayDays = getViewModel().dateBounds?.externalAccountTransferDaysToDelay ?: 0

            // A delay of 0 or missing bounds hides the hint; a delay of 3 shows it with 3 filled
            // into the text.
            label.visibility = if (delayDays > 0)
            {
                View.VISIBLE
            } else
            {
                View.GONE
            }

            label.text = getString(R.string.contributions_make_calendar_dates_hint, delayDays)
        }


        // Preselects a date chosen on an earlier visit so it shows when the user comes back.
        getViewModel().makeContribution.contributionDate.get()?.let { date -> binding?.datePicker?.selectedDate = date }
        when (getViewModel().makeContribution.contributionYear)
        {
            // Without bounds, the range falls back to the single value LocalDate.now().
            PendingContributionYearEnumeration.CURRENT_YEAR ->
                binding?.datePicker?.activeDateRange = getViewModel().dateBounds?.currentYearRange ?: (LocalDate.now()..LocalDate.now())
            PendingContributionYearEnumeration.PREVIOUS_YEAR ->
                binding?.datePicker?.activeDateRange = getViewModel().dateBounds?.prevYearRange ?: (LocalDate.now()..LocalDate.now())
        }

        // Weekend days stay selectable.
        binding?.datePicker?.disableWeekends = false


        // The date is stored before going back so the previous screen reads the new value.
        binding?.datePicker?.onDateSelection = { date ->
            getViewModel().makeContribution.contributionDate.set(date)
            UiUtils.requireBaseActivity(this).navigationState.trackEvent(AnalyticsEvents.dateSelected)
            UiUtils.requireBaseActivity(this).onBackPressed()
        }

    }




    fun getViewModel() = viewModelLazy.value

    override fun onDestroyView()
    {
        binding = null
        super.onDestroyView()
    }


}
