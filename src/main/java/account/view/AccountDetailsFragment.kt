/*
 * Shows the details of one account passed in the fragment arguments. onCreateView inflates and
 * keeps the binding. onViewCreated then wires a coverage-period observer whose rows are built when
 * the data arrives, fills the balance header, hides the four detail sections and fills them by
 * account kind: HSA or VEBA, then VEBA, HSA or FSA summaries, or the generic displayable fields.
 * Last it draws a deadline timeline when the plan date fields exist. populateSection re-shows a
 * hidden section only when it gets fields. filterDisplayableFields adds carryover and balance
 * fields, reorders them and drops zero values for the FSA and generic paths.
 */
package account.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.account.view2.AccountInfoRow
import app.core.DataUtils
import app.core.DateFormatter
import app.core.DateTimeUtils
import app.core.UiUtils
import app.core.UiUtils.bindBalance
import app.core.setGone
import app.core.setVisible
import app.core.UiUtils.updateProgress
import app.databinding.AccountBaseBinding
import app.dispatch.ScrollChangeHandler
import app.ui.clicks.BaseBindingActivity
import app.ui.clicks.ClickHandler
import account.CoveragePeriodViewModel
import account.LoadingViewModel
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.account.AccountTypeEnum
import com.zenrador.fismobile.model.account.CarryoverDetails
import com.zenrador.fismobile.model.account.DisplayableField
import com.zenrador.fismobile.model.account.DisplayableFields
import com.zenrador.fismobile.view.account.TitledSectionView
import com.wage_parity.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.math.BigDecimal
import java.util.Date

class AccountDetailsFragment : Fragment() {
    /**
     * Read from the arguments under "ACCOUNT_KEY"; the non-null assertion throws if the fragment
     * was created without that parcelable.
     */
    val account: Account by DataUtils.lazyValue { requireArguments().getParcelable<Account>("ACCOUNT_KEY")!! }
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the begin/end loading calls made
     * here reach the same instance the activity observes.
     */
    private val loadingViewModel: LoadingViewModel by sharedViewModel()
    /**
     * The account is handed to the view model as a Koin parameter, so building the view model also
     * reads the fragment arguments.
     */
    private val accountViewModel: CoveragePeriodViewModel by viewModel { parametersOf(account) }
    private var accountLoaded: Boolean = false
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through a safe call, so
     * work done after the view is destroyed silently does nothing.
     */
    private var binding: AccountBaseBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        return AccountBaseBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    /**
     * Builds a full-width divider whose height comes from a dimension resource; topMargin is in
     * pixels and defaults to none. The coverage-period list uses it between rows and between
     * periods.
     */
    private fun createDivider(topMargin: Int = 0): View {
        val divider = View(requireContext())
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, divider.resources.getDimensionPixelSize(R.dimen.account_divider_height))
        params.topMargin = topMargin
        divider.layoutParams = params
        divider.background = ContextCompat.getDrawable(requireContext(), R.drawable.vertical_divider)
        return divider
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (account == null) {
            return
        }

        super.onViewCreated(view, savedInstanceState)

        // The observe overload takes four callbacks: the result handler, start and end hooks bound
        // to the shared loading view model, and an error handler that passes the error to the base
        // activity's handleApiError.
        accountViewModel.coveragePeriods.observe(
            viewLifecycleOwner,
            { coveragePeriods ->
                binding?.coveragePeriodsSection?.isVisible = false
                // The section is hidden first, so an empty or null result, or an account flagged
                // hideCoveragePeriodDetails, leaves it hidden.
                if (!coveragePeriods.isNullOrEmpty() && !account.hideCoveragePeriodDetails) {
                    binding?.coveragePeriodsSection?.isVisible = true
                    binding?.coveragePeriodsSection?.setDivider(false)
                    // Each period becomes a list of fields and each field an AccountInfoRow. A
                    // single divider goes between rows of one period, and two dividers (the second
                    // with a quarter margin) go between periods, with nothing after the last. For
                    // two periods of three fields the views run: row, div, row, div, row, div,
                    // div(margin), row, div, row, div, row.
                    coveragePeriods.map { info ->
                        val dateRange = buildString {
                            // Start only gives "start". Both dates give "start -\nend". End only
                            // gives just "end", because the dash is added only when the builder
                            // already holds text.
                            info.startDate?.let { start ->
                                append(DateFormatter.INSTANCE.formatMediumDate(start))
                            }
                            info.endDate?.let { end ->
                                if (isNotEmpty()) append(" -\n")
                                append(DateFormatter.INSTANCE.formatMediumDate(end))
                            }
                        }

                        // Optional fields become null through takeIf and are removed by
                        // filterNotNull; the three amount fields are always present, even when
                        // zero.
                        listOf(
                            DisplayableField(getString(R.string.account_coverage_period_date), dateRange).takeIf {
                                // Without either date dateRange would be empty, so the date row is
                                // dropped.
                                info.startDate != null || info.endDate != null
                            },
                            info.customPlanDescription?.let { description ->
                                DisplayableField(getString(R.string.account_description), description).takeIf {
                                    // The description needs both the per-period flag and non-empty
                                    // text.
                                    info.showCustomPlanDescriptionInCoveragePeriods && description.isNotEmpty()
                                }
                            },
                            DisplayableField(getString(R.string.account_event), info.lifeEventDescription ?: "").takeIf {
                                // The empty-string fallback only satisfies the constructor; the
                                // takeIf drops the field whenever the event text is null or empty.
                                !info.lifeEventDescription.isNullOrEmpty()
                            },
                            createAmountField(R.string.account_family_election, info.annualElection),
                            createAmountField(R.string.account_spent, info.spent),
                            createAmountField(R.string.account_remaining_balance, info.remainingBalance)
                        ).filterNotNull()
                    }.mapIndexed { index, fields ->
                        fields.mapIndexed { fieldIndex, field ->
                            listOf(
                                AccountInfoRow(requireContext(), field),
                                createDivider().takeIf { fieldIndex < fields.lastIndex }
                            ).filterNotNull()
                        }.flatten() + listOf(
                            createDivider(), createDivider(resources.getDimensionPixelSize(R.dimen.quarter_margin))
                        ).takeIf { index < coveragePeriods.lastIndex }.orEmpty()
                    }.flatten()
                        .forEach { binding?.coveragePeriodsSection?.addView(it) }
                }
            },
            loadingViewModel::beginLoading,
            loadingViewModel::endLoading,
            { error -> UiUtils.requireBaseActivity(this).handleApiError(error) }
        )
        // Loading is requested unless the view model reports hasNoPeriods; the observer above is
        // registered first, so the result is not missed.
        if (!accountViewModel.hasNoPeriods) {
            accountViewModel.loadCoveragePeriods()
        }

        // The whole balance row follows isBalanceVisible; label and value are set only when it is
        // shown.
        binding?.balanceRow?.isVisible = account.isBalanceVisible
        if (account.isBalanceVisible) {
            // A non-empty label string from the account takes precedence; otherwise the label
            // comes from the resource id.
            if (account.mainBalanceInfo.label.isNullOrEmpty()) {
                binding?.mainBalanceLabel?.setText(account.mainBalanceInfo.labelResId)
            } else {
                binding?.mainBalanceLabel?.text = account.mainBalanceInfo.label
            }
            // The balance value is converted to Double for formatting.
            binding?.mainBalanceValue?.text = UiUtils.formatCurrency(account.mainBalanceInfo.value.toDouble())
        }

        // Each of the three balance slots is filled by bindBalance from its own balance info on
        // the account.
        binding?.primaryBalance?.let { bindBalance(it, account.primaryBalanceInfo) }
        binding?.secondaryBalance?.let { bindBalance(it, account.secondaryBalanceInfo) }
        binding?.extraBalance?.let { bindBalance(it, account.extraBalanceInfo) }
        binding?.balanceProgress?.isVisible = account.isBalanceProgressVisible
        // The progress value is updated only when graph info exists; the bar's visibility was set
        // separately from isBalanceProgressVisible.
        account.balanceGraphInfo?.let { binding?.balanceProgress?.let { pb -> updateProgress(pb, it) } }

        // Label and value share one colour resolved from the account's infoTextColor.
        binding?.mainBalanceLabel?.setTextColor(UiUtils.resolveColor(this, account.infoTextColor))
        binding?.mainBalanceValue?.setTextColor(UiUtils.resolveColor(this, account.infoTextColor))
        // Dormant accounts get a different progress drawable.
        val balanceProgressDrawable = if (account.isDormant) {
            R.drawable.progress_bar_dormant
        } else {
            R.drawable.progress_bar
        }

        // getDrawable may return null, in which case the bar keeps its current drawable.
        ContextCompat.getDrawable(requireContext(), balanceProgressDrawable)?.let {
            binding?.balanceProgress?.progressDrawable = it
        }

        // The plan usage block is only ever shown here, never hidden, so without a description it
        // keeps the visibility the layout gives it.
        if (account.planUsageDescription.isNullOrEmpty().not()) {
            binding?.planUsageContainer?.isVisible = true
            binding?.planUsageText?.text = account.planUsageDescription
        }

        // All four sections start hidden. populateSection makes a section visible only when it
        // gets fields, and the deadlines section is shown only further down.
        binding?.primarySection?.setGone()
        binding?.detailsSection?.setGone()
        binding?.secondarySection?.setGone()
        binding?.deadlinesSection?.setGone()
        // the connected cash rewards notice (its enrol button below) is a CRA account's
        binding?.craNotice?.isGone = !account.isCRA

        // Action-button clicks go through a ClickHandler bound to this fragment.
        binding?.actionButton?.setOnClickListener(ClickHandler(this, 3))
        // In this branch cashAvailableToSpend is the figure shown as the investment balance: the
        // investor summary's equity value (0.0 if absent) when one exists, else portfolioBalance.
        // The total adds balance, that value and preauthBalance; for example 100 + 50 + 10 gives
        // 160.
        if (account.isHSA || account.isVEBA) {
            val cashAvailableToSpend = if (account.hasInvestorAccountSummary()) {
                account.investorAccountSummary?.equity?.equityValue ?: 0.0
            } else {
                account.portfolioBalance
            }

            // The filter matches fields by label text, since createAmountField stores the resolved
            // string; comparing against the same formatCurrencyValue of zero makes zero amounts
            // compare equal exactly.
            val cashTag = getString(R.string.accounts_cash_available_to_spend)
            val holdTotalTag = getString(R.string.accounts_total_balance)
            populateSection(
                binding?.primarySection,
                R.string.accounts_account_detail,
                listOfNotNull(
                    createAmountField(R.string.accounts_cash_available_to_spend, account.balance),
                    createAmountField(R.string.accounts_investment_balance, cashAvailableToSpend),
                    createAmountField(R.string.accounts_holds, account.preauthBalance),
                    createAmountField(
                        R.string.accounts_total_balance,
                        account.balance + cashAvailableToSpend + account.preauthBalance)
                ).filter {
                    // Always show cash available to spend and total balance; hide other blank or zero amounts
                    it.label.toString() == cashTag || it.label.toString() == holdTotalTag || it.value.isNotBlank() && it.value != UiUtils.formatCurrencyValue(
                        BigDecimal(0.0)
                    )
                }
            )
        }
        // VEBA is tested before HSA, so an account flagged as both gets only the VEBA summary;
        // nothing is added when hsaSummary is null.
        if (account.isVEBA) {
            account.hsaSummary?.let {
                populateSection(
                    binding?.detailsSection, R.string.accounts_section_summary, listOfNotNull(
                        createAmountField(R.string.accounts_info_distributions, it.currentYearDistributions),
                        createAmountField(R.string.accounts_info_interest_paid, it.currentYearInterestPaid)
                    )
                )
            }
        } else if (account.isHSA) {
            // Current-year HSA figures go to the details section and prior-year figures to the
            // secondary section.
            account.hsaSummary?.let {
                populateSection(
                    binding?.detailsSection, R.string.accounts_section_current_year_hsa_stats, listOfNotNull(
                        createAmountField(R.string.accounts_info_contributions_reportable, it.currentYearContributions),
                        createAmountField(R.string.accounts_info_total_contributions, it.currentYearTotContributions),
                        createAmountField(R.string.accounts_info_rollover_contributions, it.currentYearRolloverContributions),
                        createAmountField(R.string.accounts_info_distributions, it.currentYearDistributions),
                        createAmountField(R.string.accounts_info_interest_paid, it.currentYearInterestPaid)
                    )
                )
                populateSection(
                    binding?.secondarySection, R.string.accounts_section_prior_year_hsa_stats, listOfNotNull(
                        createAmountField(R.string.accounts_info_contributions_reportable, it.priorYearContributions),
                        createAmountField(R.string.accounts_info_total_contributions, it.totalPriorContributions),
                        createAmountField(R.string.accounts_info_rollover_contributions, it.priorYearRolloverContributions),
                        createAmountField(R.string.accounts_info_distributions, it.priorYearDistributions)
                    )
                )
            }
        } else if (account.isFSA) {
            // FSA details appear only when fsaSummary exists; for example, payrollCycle 3 with a
            // five-entry array uses index 3, while 0 or 7 falls back to DEFAULT_INDEX.
            account.fsaSummary?.let { summary ->
                populateSection(
                    binding?.detailsSection, R.string.accounts_account_info, filterDisplayableFields(account.displayableFields)
                )
                // The payroll section is skipped when the account hides payroll info, or when the
                // summary has no payroll info.
                if (!account.hidePayrollInfoAndCharts) {
                    summary.payRollInfo?.let { payRollInfo ->
                        val cycleIndex = when (payRollInfo.payrollCycle) {
                            in 1 until resources.getStringArray(R.array.accounts_fsa_payroll_cycle_values).size -> payRollInfo.payrollCycle
                            else -> DEFAULT_INDEX
                        }
                        // The cycle text is looked up in the string array by the index computed
                        // above; the three per-cycle amounts follow it.
                        populateSection(
                            binding?.secondarySection, R.string.accounts_fsa_payroll_info,
                            listOfNotNull(
                                createField(
                                    R.string.accounts_fsa_payroll_cycle,
                                    resources.getStringArray(R.array.accounts_fsa_payroll_cycle_values)[cycleIndex]
                                ),
                                createAmountField(R.string.accounts_fsa_employer_cpc, payRollInfo.employerContributionPerCycle),
                                createAmountField(R.string.accounts_fsa_employee_cpc, payRollInfo.employeeContributionPerCycle),
                                createAmountField(R.string.accounts_fsa_remaining_contributions, payRollInfo.remainingContributions)
                            )
                        )
                    }
                }
            }
        } else {
            // Accounts outside the HSA, VEBA and FSA branches use the filtered displayable fields
            // directly.
            populateSection(
                binding?.detailsSection, R.string.accounts_account_info, filterDisplayableFields(account.displayableFields)
            )
        }

        // The deadlines section is only shown when the plan date fields are available
        val hasPlanDates = !account.isVEBA && !account.isHSA && !account.isDeductible && !account.hideDeadlinesChartAndData && account.hasDisplayableField(
            "PlanStartDate"
        ) && account.hasDisplayableField("PlanEndDate") && account.hasDisplayableField(
            "SubmitClaimsLastDate"
        )

        // The timeline needs both the hasPlanDates check and non-null plan dates in the FSA
        // summary; otherwise the section stays hidden.
        if (hasPlanDates) {
            account.fsaSummary?.planDates?.let { planDates ->
                binding?.deadlinesSection?.isVisible = true

                // The eligibility date is considered only for FSA-type, DCA and LPFSA accounts.
                val eligibilityDate = account.takeIf { it.accountType == AccountTypeEnum.FSA || it.isDCA || it.isLPFSA }?.let { account ->
                    account.eligibilityDate?.takeIf {
                        // Show the eligibility date only when it falls after the plan start date
                        val eligibilityDay = DateTimeUtils.toLocalDate2(it)
                        // Both dates are reduced to local dates, so an eligibility date on the
                        // plan start day itself does not count as after.
                        val planStartDay = account.fsaSummary?.planDates?.startDate?.let { startDate ->
                            DateTimeUtils.toLocalDate2(startDate)
                        }
                        // With no plan start date there is nothing to compare against, so no
                        // eligibility entry is made.
                        planStartDay != null && eligibilityDay.isAfter(planStartDay)
                    }
                }

                // The labels come from the account's displayable fields when present, else from
                // default string resources.
                binding?.timelineView?.let { timeline ->
                    val startLabel = account.getDisplayableFieldLabel("PlanStartDate")
                    val endLabel = account.getDisplayableFieldLabel("PlanEndDate")
                    val spendLabel = account.getDisplayableFieldLabel("SpendingLastDate")
                    val submitClaimLabel = account.getDisplayableFieldLabel("SubmitClaimsLastDate")
                    // Each entry is built from a date, label, paint and height. A missing date
                    // leaves the entry null.
                    timeline.startEntry = planDates.startDate?.let { date ->
                        timeline.buildEntry(
                            date,
                            startLabel ?: timeline.resources.getString(R.string.accounts_fsa_plan_start_date),
                            timeline.greenPaint,
                            timeline.startEndHeight
                        )
                    }
                    timeline.endEntry = planDates.endDate?.let { date ->
                        timeline.buildEntry(
                            date,
                            endLabel ?: timeline.resources.getString(R.string.accounts_fsa_plan_end_date),
                            timeline.redPaint,
                            timeline.startEndHeight
                        )
                    }
                    timeline.spendEntry = planDates.lastDayToSpend?.let { date ->
                        timeline.buildEntry(
                            date,
                            spendLabel ?: timeline.resources.getString(R.string.accounts_fsa_last_day_to_spend),
                            timeline.yellowPaint,
                            timeline.lastDayToSpendHeight
                        )
                    }
                    timeline.submitEntry = planDates.lastDayToSubmitClaim?.let { date ->
                        timeline.buildEntry(
                            date,
                            submitClaimLabel ?: timeline.resources.getString(R.string.accounts_fsa_last_day_to_submit_claim),
                            timeline.bluePaint,
                            timeline.lastDayToSubmitHeight
                        )
                    }
                    // The eligibility entry reuses the submit-claim height and black paint with a
                    // fixed label.
                    timeline.claimEntry = eligibilityDate?.let { date ->
                        timeline.buildEntry(
                            date,
                            timeline.resources.getString(R.string.accounts_fsa_eligibility_date),
                            timeline.blackPaint,
                            timeline.lastDayToSubmitHeight
                        )
                    }
                    // The today marker is always built from the current time and is the only entry
                    // given a width and margin.
                    timeline.todayEntry = timeline.buildEntry(
                        Date(),
                        timeline.resources.getString(R.string.accounts_fsa_today),
                        timeline.blackPaint,
                        timeline.todayHeight,
                        timeline.todayWidth,
                        timeline.todayMargin
                    )
                    // Redraw is requested once, after every entry has been assigned.
                    timeline.invalidate()
                }
            }
        }

        // Scroll changes go through a ScrollChangeHandler bound to this fragment.
        binding?.scrollView?.setOnScrollChangeListener(ScrollChangeHandler(this, 5))
    }

    /**
     * Builds the fields of the detail section: adds carryover and balance fields,
     * reorders them and drops empty values
     */
    private fun filterDisplayableFields(fields: List<DisplayableField>): List<DisplayableField> {
        // Works on a copy, so the caller's list is not changed.
        val filtered = fields.toMutableList()
        // Rollover and custom message fields are added only for non-HSA, non-VEBA accounts that
        // have plan dates; the expiring, custom carryover and balance-due fields below do not need
        // this.
        val carryoverDetails: CarryoverDetails? = account.carryoverDetails?.takeIf { !account.isHSA && !account.isVEBA && account.fsaSummary?.planDates != null }

        carryoverDetails?.apply {
            // Each rollover field needs a non-blank label and a non-zero amount, and carries its
            // API field name so the reorder step can find it.
            if (rolloverInLabel.isNotBlank() && rolloverInAmt != 0.0) {
                filtered.add(
                    DisplayableField(
                        rolloverInLabel,
                        UiUtils.formatCurrency(rolloverInAmt),
                        DisplayableFields.RolloverInAmt.apiDfName
                    )
                )
            }
            if (rolloverOutLabel.isNotBlank() && rolloverOutAmt != 0.0) {
                filtered.add(
                    DisplayableField(
                        rolloverOutLabel,
                        UiUtils.formatCurrency(rolloverOutAmt),
                        DisplayableFields.RolloverOutAmt.apiDfName
                    )
                )
            }
            // The message is the label with an empty value; the final filter keeps it by its field
            // name even though its value is empty.
            if (!carryOverPeriodCustomMessage.isNullOrBlank()) {
                filtered.add(
                    DisplayableField(
                        carryOverPeriodCustomMessage!!,
                        "",
                        DisplayableFields.CarryoverPeriodCustomMessage.apiDfName
                    )
                )
            }
        }

        // The expiring amount is added only during a grace period and when positive, with the
        // custom label when one is set.
        val expiringAmount: Double = account.carryoverDetails?.expiringAmount ?: 0.0
        account.carryoverDetails?.let { carryoverDetails ->
            if (carryoverDetails.isInGracePeriod && expiringAmount > 0) {
                filtered.add(
                    DisplayableField(
                        when {
                            account.expiringAmountCustomLabel.isNullOrBlank() -> getString(R.string.account_expiring_amount)
                            else -> account.expiringAmountCustomLabel!!
                        },
                        UiUtils.formatCurrency(expiringAmount)
                    )
                )
            }
        }
        // Added whenever the label exists, with 0.0 if the amount is missing; a zero amount then
        // formats to formatCurrency(0.0) and is removed by the final filter.
        account.carryoverDetails?.customCarryoverAmountLabel?.let { label ->
            filtered.add(
                DisplayableField(
                    label,
                    UiUtils.formatCurrency(account.carryoverDetails?.customCarryoverAmount ?: 0.0)
                )
            )
        }

        // Balance due is added only when positive.
        if (account.balanceDue > 0) {
            filtered.add(
                DisplayableField(
                    getString(R.string.account_balance_due),
                    UiUtils.formatCurrency(account.balanceDue)
                )
            )
        }

        // reorder to insert rollover fields before regular balance
        val balanceDueField = filtered.firstOrNull { field ->
            field.originalFieldName == DisplayableFields.BalanceDue.apiDfName
        }
        // Each lookup takes the first field carrying that API name, or null.
        val balanceField = filtered.firstOrNull { field ->
            field.originalFieldName == DisplayableFields.Balance.apiDfName
        }
        val expiringField = filtered.firstOrNull { field ->
            field.originalFieldName == DisplayableFields.ExpiringAmount.apiDfName
        }
        val rolloverField = filtered.firstOrNull { field ->
            field.originalFieldName == DisplayableFields.GracePeriodCarryoverBalance.apiDfName
        }
        val rolloverOutField = filtered.firstOrNull { field ->
            field.originalFieldName == DisplayableFields.RolloverOutAmt.apiDfName
        }
        val rolloverInField = filtered.firstOrNull { field ->
            field.originalFieldName == DisplayableFields.RolloverInAmt.apiDfName
        }
        // The rollover group is ordered grace-period carryover, rollover in, rollover out,
        // balance, balance due, expiring; absent ones are skipped.
        val displayedRolloverFields = listOfNotNull(rolloverField, rolloverInField, rolloverOutField, balanceField, balanceDueField, expiringField)
        // Deadline fields are removed entirely when the account hides deadline data. Otherwise
        // they are collected in the order last spending day, plan start, plan end, submit claims,
        // and moved to the end.
        val deadlineFields = mutableListOf<DisplayableField>().apply {
            filtered.firstOrNull { it.originalFieldName == DisplayableFields.LastDayforSpending.apiDfName }?.let {
                if (account.hideDeadlinesChartAndData) {
                    filtered.remove(it)
                } else {
                    this.add(it)
                }
            }
            filtered.firstOrNull { it.originalFieldName == DisplayableFields.PlanStartDate.apiDfName }?.let {
                if (account.hideDeadlinesChartAndData) {
                    filtered.remove(it)
                } else {
                    this.add(it)
                }
            }
            filtered.firstOrNull { it.originalFieldName == DisplayableFields.PlanEndDate.apiDfName }?.let {
                if (account.hideDeadlinesChartAndData) {
                    filtered.remove(it)
                } else {
                    this.add(it)
                }
            }
            filtered.firstOrNull { it.originalFieldName == DisplayableFields.SubmitClaimsLastDate.apiDfName }?.let {
                if (account.hideDeadlinesChartAndData) {
                    filtered.remove(it)
                } else {
                    this.add(it)
                }
            }
        }

        // The custom message field is pulled out of the list so it can be appended last.
        val customMessageFields = mutableListOf<DisplayableField>().apply {
            filtered.firstOrNull { it.originalFieldName == DisplayableFields.CarryoverPeriodCustomMessage.apiDfName }?.let {
                filtered.remove(it)
                this.add(it)
            }
        }

        // Deadline and custom message fields go to the end; the balance field is replaced by the rollover group
        val expectedFields = filtered - customMessageFields - deadlineFields - (displayedRolloverFields - balanceField) + deadlineFields + customMessageFields
        // Kotlin's list minus removes every matching element, so expectedFields is the list
        // without custom messages, deadlines and the non-balance rollover members, with deadlines
        // and messages then appended. The balance field is replaced in place by the whole rollover
        // group. For example, [A, Balance, RolloverIn, PlanStart] becomes [A, RolloverIn, Balance,
        // PlanStart]. The returned list then keeps only non-empty values that are not
        // formatCurrency(0.0), plus a labelled custom message.
        val balanceIndex = expectedFields.indexOf(balanceField)
        val placedFields = expectedFields.toMutableList().apply {
            if (balanceIndex >= 0) {
                removeAt(balanceIndex)
            }
            // Without a balance field indexOf gives -1, so the group is inserted at the front.
            addAll(balanceIndex.coerceAtLeast(0), displayedRolloverFields)
        }

        // Drop the zero balances after placing the fields
        return placedFields.filterNotNull().filter {
            (it.value.isNotEmpty() && it.value != UiUtils.formatCurrency(0.0)) || (it.originalFieldName == DisplayableFields.CarryoverPeriodCustomMessage.apiDfName && it.label.isNotEmpty())
        }.toList()
    }

    /**
     * Populates a section with fields
     * @param section TitledSectionView The view that holds the title and section data
     * @param sectionTitle Int Section title resource id
     * @param fields List<DisplayableField> List of fields (displayable fields)
     */
    private fun populateSection(section: TitledSectionView?, sectionTitle: Int, fields: List<DisplayableField>) {
        // With no section view there is nothing to fill and the call just returns.
        if (section == null) {
            return
        }
        val context = requireContext()
        // Rows are appended to whatever the section already holds; nothing is cleared first.
        fields.map { AccountInfoRow(context, it) }.forEach {
            section.addView(it)
        }
        // Title and visibility are set only when there are fields, so an empty list leaves the
        // section hidden from the earlier setGone.
        if (fields.isNotEmpty()) {
            section.setTitle(sectionTitle)
            section.setVisible()
        }
    }

    /**
     * The Double is wrapped in BigDecimal and formatted with formatCurrencyValue, the same
     * formatter the HSA zero filter compares against.
     */
    private fun createAmountField(labelId: Int, value: Double): DisplayableField {
        return createField(labelId, UiUtils.formatCurrencyValue(BigDecimal(value)))
    }

    /**
     * The label is resolved from the string resource at creation, so later matching by label
     * compares resolved text.
     */
    private fun createField(labelId: Int, value: CharSequence): DisplayableField {
        val label = getString(labelId)
        return DisplayableField(label, value)
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not outlive the view; later safe calls on it
        // become no-ops.
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Fallback index into the payroll cycle array when the cycle number is out of range.
         */
        private const val DEFAULT_INDEX = 0
    }
}
