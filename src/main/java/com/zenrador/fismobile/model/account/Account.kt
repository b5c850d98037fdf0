/*
 * Holds one benefit account as received from the server and derives display and eligibility values
 * from its raw fields. Classification properties such as isHSA, isVEBA and isCommuter choose the
 * branches in the balance, date and eligibility properties. Balance views are built as BalanceInfo
 * values, and their labels are looked up in displayableFields. Plan status (current, future or
 * prior) is measured against serverDate, while bill-pay and claim eligibility use the device
 * clock. writeToParcel and Creator.createFromParcel must handle the fields in exactly the same
 * order, so any field added to one must be added to the other at the same position.
 */
package com.zenrador.fismobile.model.account

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.model.ContributionByYear
import com.zenrador.fismobile.model.investor.InvestorAccountSummary
import com.wage_parity.fismobile.R
import app.core.DateTimeUtils.endOfDay
import app.core.DateTimeUtils.toEpochMillis as epochMillis
import app.core.DateFormats.formatDate as formatDateMedium
import app.core.DateTimeUtils.startOfBusinessDay
import app.core.DateTimeUtils.toLocalDateTime
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Year
import app.encoding.SupportUtils.hasFlag
import java.math.BigDecimal
import java.util.Date
import kotlin.math.roundToInt

/**
 * This object represents a single account (HSA, FSA, VEBA).
 */
data class Account(
    val allowManualClaims: Boolean?,
    val flexAccountId: String,
    val flexKey: Long,
    val displayHeader: String,
    val typeOptions: Int,
    val availableBalance: Double,
    val balanceDue: Double,
    val spent: Double,
    val accountType: AccountTypeEnum,
    val productPartnerId: String,
    val reassociationAcct: String?,
    val portfolioBalance: Double,
    val payments: Double,
    val isWCABank: Int?,
    val planStartDate: Date?,
    val planEndDate: Date?,
    val planUsageDescription: String?,
    val priority: Int,
    val submitClaimsLastDate: Date?,
    val eligibilityDate: Date?,
    val optInStatus: Boolean,
    val contributionSummary: Map<Int, ContributionByYear>,
    val externalBankAccounts: List<ExternalBankAccountInfo>,
    val employerPerPayPeriodAmt: Double,
    val employeePerPayPeriodAmt: Double,
    val enableAccountDormancy: Boolean,
    val accountTypeStr: String,
    val cardEligible: Boolean,
    val serverDate: LocalDateTime,
    val acctStatusCde: CardholderAccountStatus,
    val isLinkedDTR: Boolean,
    val balance: Double,
    val annualElection: Double,
    val planId: String?,
    val hsaSummary: HSASummary?,
    val fsaSummary: FSASummary?,
    val displayableFields: List<DisplayableField>,
    val externalFunded: Boolean,
    val acctTypeClassDescription: String?,
    val coveragePeriodInfoList: List<CoveragePeriodInfo>,
    val customPlanDescription: String,
    val showCustomPlanDescriptionInCoveragePeriods: Boolean,
    val isHSAAdvanceAccessible: Boolean,
    val isHSAAdvanceEligible: Boolean,
    val hsaAdvance: HsaAdvance,
    val carryoverDetails: CarryoverDetails?,
    val planOptions2: Long,
    val expiringAmountCustomLabel: String?,
    val investmentSolutionState: InvestSolutionState,
    val mccFlags: Long,
    val internalFlexAcctOptions: Long,
    val isAutoPayEnabled: Boolean,
    val isAutoReimbursementEnabled: Boolean,
    val productPartnerAcctStatus: Int,
    val hideCoveragePeriodDetails: Boolean,
    val hidePayrollInfoAndCharts: Boolean,
    val hideDeadlinesChartAndData: Boolean,
    val preauthBalance: Double,
    val _reassocAccountIds: List<String>? = null,
    val investorAccountSummary: InvestorAccountSummary? = null
) : Parcelable {

    // Null when contributionSummary has no entry under the key Year.now().value.
    val currentYearContributions: ContributionByYear?
        get() = contributionSummary[Year.now().value]


    // Resolves name in two steps. First, DisplayableFields entries are searched for one whose
    // alternativeNames contain name, ignoring case, and that entry's apiDfName is taken. Then the
    // first field whose originalFieldName equals either name or that apiDfName, ignoring case, is
    // returned. When no entry lists name, apiDfName is null and the second comparison matches no
    // field with a non-null name.
    private fun getDisplayableField(name: String): DisplayableField? {
        val apiDfName =
            DisplayableFields.values().find { it.alternativeNames?.any { n -> n.equals(name, true) } == true }?.apiDfName
        return displayableFields.find { f -> f.originalFieldName.equals(name, true) || f.originalFieldName.equals(apiDfName, true) }
    }

    // Returns null both when no matching field exists and when the field has no label, so callers
    // treat a missing label as a missing field.
    fun getDisplayableFieldLabel(name: String): String? =
        getDisplayableField(name)?.label?.toString()


    // Fills the dates-range string resource with the two plan dates formatted by formatDateMedium.
    fun getPlanDates(context: Context): String =
        context.getString(R.string.add_dependents_account_dates, formatDateMedium(planStartDate), formatDateMedium(planEndDate))

    /** Number of milliseconds in a day. */
    private val millisInDay: Int = 1000 * 60 * 60 * 24

    // Exclusive upper bound in whole days for the plan span in areDatesAvailable: spans of this
    // many days or more hide the dates.
    private val planDatesSpanDays: Int = 731

    // The JvmName is required because the planEndDate property already generates a no-argument JVM
    // getter named getPlanEndDate, which would clash with this function.
    @JvmName("getPlanEndDateTime")
    private fun getPlanEndDate(): LocalDateTime {
        // With no submitClaimsLastDate, the result is the end of today plus 20 years, so any
        // "before plan end" check passes.
        var defaultPlanEndDate = endOfDay(LocalDateTime.now()).plusYears(20L)

        // if there is a submitClaimsLastDate, use it as default, over the planEndDate.
        submitClaimsLastDate?.let {
            defaultPlanEndDate = endOfDay(toLocalDateTime(it))
        }

        return defaultPlanEndDate
    }

    @JvmName("getPlanStartDateTime")
    private fun getPlanStartDate(): LocalDateTime {
        // The result is the later of two values: the start of the business day one year from now,
        // and the start of the business day of planStartDate. For example, a plan starting two
        // years ahead replaces the default, while a plan that started last month leaves the
        // default in place.
        var defaultStartDate = startOfBusinessDay(LocalDateTime.now().plusYears(1L))
        // Without planStartDate the value computed from LocalDateTime.now() is returned unchanged.
        planStartDate?.let {
            val planStart = startOfBusinessDay(toLocalDateTime(it))
            // Replaces the default only when the plan start is on or after it, which keeps the
            // later of the two values.
            if (!defaultStartDate.isAfter(planStart)) {
                defaultStartDate = planStart
            }
        }
        return defaultStartDate
    }

    /**
     * Returns the primary and secondary values of the balance graph.
     */
    val balanceGraphInfo: Pair<Number, Number?>?
        get() {
            // Returns null whenever there is no primary value. With HSA Advance, the second value
            // is the combined total from mainBalanceInfo. Otherwise it is the secondary value,
            // which may itself be null.
            val primary = primaryBalanceInfo ?: return null
            return if (isHSA && isHSAAdvanceAccessible) {
                Pair(primary.value, mainBalanceInfo.value)
            } else {
                Pair(primary.value, secondaryBalanceInfo?.value)
            }
        }

    val isCurrent: Boolean
        get() {
            // Measures against serverDate rather than the device clock. Both planStartDate and
            // submitClaimsLastDate must be present, or the account is never current.
            val currentDate = epochMillis(serverDate)
            if (planStartDate == null) return false
            val lastDate = submitClaimsLastDate ?: return false
            // Both ends are inclusive: from the start of the business day of the plan start to the
            // end of the last claims day.
            return (epochMillis(endOfDay(toLocalDateTime(lastDate))) >= currentDate
                    && epochMillis(startOfBusinessDay(toLocalDateTime(planStartDate))) <= currentDate)
        }

    val isFuture: Boolean
        get() {
            // False when planStartDate is null. Otherwise true only if the plan's start of
            // business day is strictly later than serverDate.
            val currentDate = epochMillis(serverDate)
            return planStartDate?.let {
                epochMillis(startOfBusinessDay(toLocalDateTime(it))) > currentDate
            } ?: false
        }

    val isPrior: Boolean
        get() {
            val currentDate = epochMillis(serverDate)
            // False when there is no submitClaimsLastDate. Otherwise true once serverDate has
            // passed the end of that day.
            return submitClaimsLastDate?.let { epochMillis(endOfDay(toLocalDateTime(it))) < currentDate } ?: false
        }

    val areDatesAvailable: Boolean
        get() {
            // The hide flag takes precedence over every account type. HSA, VEBA and commuter
            // accounts never show dates, and a missing start or end date counts as available.
            if (hideDeadlinesChartAndData) return false
            return when {
                isHSA -> false
                isVEBA -> false
                isCommuter -> false
                planStartDate == null || planEndDate == null -> true
                else -> {
                    val start = planStartDate.time
                    val end = planEndDate.time
                    // Counts whole days between the dates, in either order. For example, 365 days
                    // plus 5 hours floors to 365, which is below 731, so the dates are shown. A
                    // span of exactly 731 days is not below the bound, so the dates are hidden.
                    Math.floor(Math.abs(end - start).toDouble() / millisInDay).roundToInt() < planDatesSpanDays
                }
            }
        }

    val isBalanceVisible: Boolean
        get() = isVEBA || isHSA || displayableFields.any { it.originalFieldName == DisplayableFields.Balance.apiDfName }

    val infoTextColor: Int
        get() {
            // Returns a color resource id, not a color value.
            return if (isDormant) R.color.dormant_color else R.color.primary
        }

    val mainBalanceInfo: BalanceInfo
        get() {
            return when {
                // With HSA Advance, the main figure adds the advance amount to the balance. For
                // example, balance 500 and advance available 200 give 700.
                isHSA && isHSAAdvanceAccessible -> BalanceInfo(hsaAdvanceBalance + balance, R.string.accounts_total_balance)
                // This branch is reached only by accounts that are neither HSA nor VEBA, because
                // isDormant is false for those types.
                isDormant -> BalanceInfo(balance, R.string.accounts_dormant_balance)
                else -> {
                    BalanceInfo(
                        balance,
                        R.string.accounts_current_balance,
                        DisplayableFields.Balance.apiDfName.let { getDisplayableFieldLabel(it) }
                    )
                }
            }.run {
                // Applied after the when, so for HSA and VEBA this label replaces whichever branch
                // was taken, except the total-balance label of the HSA Advance case.
                if ((this@Account.isHSA && !this@Account.isHSAAdvanceAccessible) || this@Account.isVEBA) {
                    // The fixed "Available Cash" label also overrides any label taken from a
                    // displayable field.
                    this.copy(labelResId = R.string.accounts_available_cash, label = "Available Cash")
                } else {
                    this
                }
            }
        }

    val primaryBalanceInfo: BalanceInfo?
        get() {
            return when {
                // With HSA Advance, the primary value is the plain balance and the advance amount
                // goes to the secondary value.
                isHSA && isHSAAdvanceAccessible -> {
                    BalanceInfo(
                        balance,
                        R.string.accounts_available_balance
                    )
                }
                isHSA || isVEBA -> {
                    // Null when contributionSummary has no entry for the current calendar year,
                    // which also hides the primary value.
                    currentYearContributions?.let {
                        BalanceInfo(
                            it.totalContributionsYTD,
                            R.string.accounts_contributions
                        )
                    }
                }
                else -> {
                    // Shown only when a PaidYTD field exists with a label. Its value is payments,
                    // not spent.
                    DisplayableFields.PaidYTD.apiDfName.let { getDisplayableFieldLabel(it) }?.let {
                        BalanceInfo(
                            payments,
                            R.string.accounts_spent,
                            it
                        )
                    }
                }
            }
        }

    val hsaAdvanceBalance: Double
        get() {
            return hsaAdvance.current.available
        }

    val secondaryBalanceInfo: BalanceInfo?
        get() {
            return when {
                // Pairs with the primary branch above: the available balance first, then the HSA
                // Advance amount second.
                isHSA && isHSAAdvanceAccessible -> {
                    BalanceInfo(
                        hsaAdvanceBalance,
                        R.string.accounts_hsa_advance_balance
                    )
                }
                isHSA || isVEBA -> {
                    // Uses the IRS limit from the current year's entry, so the two HSA/VEBA values
                    // are contributions so far against the annual limit. Null when that year is
                    // missing.
                    currentYearContributions?.let {
                        BalanceInfo(
                            it.irsLimit,
                            R.string.accounts_irs_limit
                        )
                    }
                }
                !isCommuter -> {
                    // Whether the field is present is checked with the enum constant's name, which
                    // goes through the alternativeNames mapping. The label shown is looked up by
                    // apiDfName and may be null even when the value is shown.
                    DisplayableFields.AnnualElection.name.let { name ->
                        getDisplayableFieldLabel(name)?.let {
                            BalanceInfo(
                                annualElection,
                                R.string.accounts_annual_allocation,
                                DisplayableFields.AnnualElection.apiDfName.let { getDisplayableFieldLabel(it) }
                            )
                        }
                    }
                }
                else -> null
            }
        }

    // Falls back to 0.0 when there is no investor summary or it has no equity.
    fun getEquityValue(): Double = investorAccountSummary?.equity?.equityValue ?: 0.0

    // isInvestmentAvailable is always true in the DRIVE state, so this reduces to an HSA in the
    // DRIVE state.
    val isDrive: Boolean
        get() = isHSA && isInvestmentAvailable &&
                investmentSolutionState == InvestSolutionState.DRIVE

    fun hasInvestorAccountSummary(): Boolean {
        return isDrive && investorAccountSummary != null
    }

    val extraBalanceInfo: BalanceInfo?
        get() {
            return when {
                // An investor summary takes precedence over portfolioBalance.
                hasInvestorAccountSummary() -> {
                    BalanceInfo(
                        BigDecimal.valueOf(getEquityValue()),
                        R.string.accounts_investments_balance
                    )
                }
                (isHSA || isVEBA) && portfolioBalance > 0 -> {
                    // The BigDecimal(Double) constructor keeps the exact binary value, so 0.1
                    // becomes a long decimal expansion. This differs from the branch above.
                    BalanceInfo(
                        BigDecimal(portfolioBalance),
                        R.string.accounts_investments_balance
                    )
                }
                else -> null
            }
        }

    val isEligibleForClaimSubmission: Boolean
        get() {
            // HSA accounts never qualify for claim submission.
            if (isHSA) return false
            submitClaimsLastDate?.let {
                // Uses the device clock, unlike isPrior. The account is blocked only once the end
                // of the last claims day falls before the start of today's business day.
                if (endOfDay(toLocalDateTime(it))
                        .isBefore(startOfBusinessDay(LocalDateTime.now()))
                ) return false
            }
            // Because HSA accounts returned early, a non-empty productPartnerId here means a VEBA
            // account. Only VEBA accounts therefore depend on optInStatus.
            return if (productPartnerId.isEmpty()) true
            else optInStatus
        }

    val isDormant: Boolean
        get() = if (isHSA || isVEBA) false else enableAccountDormancy

    val isActive: Boolean
        get() {
        // ACTIVE and NEW both count as active. HSA accounts must also have a product-partner
        // status code that maps to Active.
        return (acctStatusCde == CardholderAccountStatus.ACTIVE || acctStatusCde == CardholderAccountStatus.NEW) &&
                (!isHSA || ProductPartnerAcctStatus.fromCode(productPartnerAcctStatus) == ProductPartnerAcctStatus.Active)
    }

    val isEligibleForBillPay: Boolean
        get() {
            // Requires an HSA account, and an isWCABank value of exactly 0 disqualifies it. A null
            // value does not disqualify.
            if (!isHSA) return false
            isWCABank?.let { if (it == 0) return false }
            val planStart = getPlanStartDate()
            val planEnd = getPlanEndDate()
            // getPlanStartDate returns the later of the same one-year threshold and the plan
            // start, so the first check holds only when planStartDate is null or not beyond that
            // threshold. The second check needs submitClaimsLastDate to be absent or not before
            // the end of tomorrow.
            return planStart <= startOfBusinessDay(LocalDateTime.now().plusYears(1L))
                    && endOfDay(LocalDateTime.now().plusDays(1L)) <= planEnd
        }

    val preventDepAcctLinkingByParticipant: Boolean
        get() = hasFlag(planOptions2, PlanOptions2Flags.PreventDepAcctLinkingByParticipant)

    val isSelectableByDependent: Boolean
        get() = !preventDepAcctLinkingByParticipant

    val activeExternalBankAccounts: List<ExternalBankAccountInfo> get() {
        // Keeps only the bank accounts whose status code is 1.
        return externalBankAccounts.filter {
            it.bankAccountStatusCdeEnumeration == 1 // Active account
        }
    }

    val hasContributionPerPayCheck: Boolean
        get() = employeePerPayPeriodAmt > 0.0 || employerPerPayPeriodAmt > 0.0

    val hasDevenir: Boolean
        get() = !hsaSummary?.trustAcctNum.isNullOrBlank()

    val isBalanceProgressVisible: Boolean
        get() = primaryBalanceInfo != null || secondaryBalanceInfo != null

    // Passes the enum constant's name, not its apiDfName, so the lookup goes through the
    // alternativeNames mapping in getDisplayableField.
    fun hasDisplayableField(df: DisplayableFields): Boolean = hasDisplayableField(df.name)

    fun hasDisplayableField(apiName: String): Boolean {
        return getDisplayableField(apiName) != null
    }

    val isValid: Boolean
        get() = acctStatusCde != CardholderAccountStatus.PERM_INACTIVE && !isLinkedDTR

    val planDisplayName: String get() {
        // Checks current, then future, then prior, and only the first match adds a suffix. An
        // account that matches none shows displayHeader alone. Strings come from the application
        // singleton, not from a passed Context.
        val subtitle = when {
            isCurrent -> " (" + SmartHsaApplication.getInstance().getString(R.string.accounts_tab_current) + ")"
            isFuture -> " (" + SmartHsaApplication.getInstance().getString(R.string.accounts_tab_future) + ")"
            isPrior -> " (" + SmartHsaApplication.getInstance().getString(R.string.accounts_tab_previous) + ")"
            else -> ""
        }
        return "$displayHeader$subtitle"
    }

    val isCommuter: Boolean
        get() = this.accountType == AccountTypeEnum.Transit || this.accountType == AccountTypeEnum.Parking

    val isFSA: Boolean
        get() = this.accountType == AccountTypeEnum.FSA

    val isDeductible: Boolean
        get() = this.accountType == AccountTypeEnum.Deductible

    val isVEBA: Boolean
        get() = this.accountType == AccountTypeEnum.VEBA

    // Depends only on productPartnerId and not on accountType, so any non-VEBA account with a
    // partner id counts as an HSA, and every branch that tests isHSA follows from this.
    val isHSA: Boolean
        get() = !isVEBA && productPartnerId.isNotEmpty()

    val isInvestmentAvailable: Boolean
        get() = when (investmentSolutionState) {
            InvestSolutionState.DEVENIR -> portfolioBalance > 0.0
            InvestSolutionState.DRIVE -> true
            else -> false
        }

    // Compares accountTypeStr exactly and with case.
    val isDCA: Boolean
        get() = this.accountTypeStr == "DCA"

    val isCRA: Boolean
        get() = this.accountTypeStr == "CRA"

    val isLPFSA: Boolean
        get() = this.accountTypeStr == "LPFSA"

    override fun describeContents(): Int = 0

    // Nullable scalars and nested objects are written as a presence int (1 or 0) followed by the
    // value only when present. Collections are written as a count followed by each element. Enums
    // are written by name.
    override fun writeToParcel(out: Parcel, flags: Int) {
        this.allowManualClaims?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        out.writeString(this.flexAccountId)
        out.writeLong(this.flexKey)
        out.writeString(this.displayHeader)
        out.writeInt(this.typeOptions)
        out.writeDouble(this.availableBalance)
        out.writeDouble(this.balanceDue)
        out.writeDouble(this.spent)
        // Written by name, so reading it back with valueOf fails if the constant is renamed or the
        // name is unknown.
        out.writeString(this.accountType.name)
        out.writeString(this.productPartnerId)
        out.writeString(this.reassociationAcct)
        out.writeDouble(this.portfolioBalance)
        out.writeDouble(this.payments)
        this.isWCABank?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        // writeSerializable accepts null, which carries the optional dates through unchanged.
        out.writeSerializable(this.planStartDate)
        out.writeSerializable(this.planEndDate)
        out.writeString(this.planUsageDescription)
        out.writeInt(this.priority)
        out.writeSerializable(this.submitClaimsLastDate)
        out.writeSerializable(this.eligibilityDate)
        out.writeInt(if (optInStatus) 1 else 0)
        out.writeInt(contributionSummary.size)
        // Each map entry is written as its Int key followed by the value's own parcel data.
        contributionSummary.forEach {
            out.writeInt(it.key)
            it.value.writeToParcel(out, flags)
        }
        out.writeInt(externalBankAccounts.size)
        externalBankAccounts.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeDouble(employerPerPayPeriodAmt)
        out.writeDouble(employeePerPayPeriodAmt)
        out.writeInt(if (enableAccountDormancy) 1 else 0)
        out.writeString(accountTypeStr)
        out.writeInt(if (cardEligible) 1 else 0)
        out.writeSerializable(serverDate)
        out.writeString(acctStatusCde.name)
        out.writeInt(if (isLinkedDTR) 1 else 0)
        out.writeDouble(balance)
        out.writeDouble(annualElection)
        out.writeString(planId)
        hsaSummary?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        fsaSummary?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        out.writeInt(displayableFields.size)
        displayableFields.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(if (externalFunded) 1 else 0)
        out.writeString(acctTypeClassDescription)
        out.writeInt(coveragePeriodInfoList.size)
        coveragePeriodInfoList.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeString(customPlanDescription)
        out.writeInt(if (showCustomPlanDescriptionInCoveragePeriods) 1 else 0)
        out.writeInt(if (isHSAAdvanceAccessible) 1 else 0)
        out.writeInt(if (isHSAAdvanceEligible) 1 else 0)
        hsaAdvance.writeToParcel(out, flags)
        carryoverDetails?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        out.writeLong(planOptions2)
        out.writeString(expiringAmountCustomLabel)
        out.writeString(investmentSolutionState.name)
        out.writeLong(mccFlags)
        out.writeLong(internalFlexAcctOptions)
        out.writeInt(if (isAutoPayEnabled) 1 else 0)
        out.writeInt(if (isAutoReimbursementEnabled) 1 else 0)
        out.writeInt(productPartnerAcctStatus)
        out.writeInt(if (hideCoveragePeriodDetails) 1 else 0)
        out.writeInt(if (hidePayrollInfoAndCharts) 1 else 0)
        out.writeInt(if (hideDeadlinesChartAndData) 1 else 0)
        out.writeDouble(preauthBalance)
        // A null list is written so that createStringArrayList reads it back as null, which
        // preserves the optional default.
        out.writeStringList(_reassocAccountIds)
        investorAccountSummary?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    companion object {

        /**
         * Android looks up a static field named CREATOR; JvmField exposes this property as that
         * static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Account> = Creator()
    }

    class Creator : Parcelable.Creator<Account> {
        override fun createFromParcel(`in`: Parcel): Account {
            // Reads the presence int first, and reads the value int only when the presence int is
            // non-zero, matching the two writes.
            val allowManualClaims: Boolean? = `in`.let { if (it.readInt() == 0) null else it.readInt() != 0 }
            val flexAccountId: String? = `in`.readString()
            val flexKey: Long? = `in`.readLong()
            val displayHeader: String? = `in`.readString()
            val typeOptions: Int? = `in`.readInt()
            val availableBalance: Double? = `in`.readDouble()
            val balanceDue: Double? = `in`.readDouble()
            val spent: Double? = `in`.readDouble()
            // A null name from the parcel fails at the cast before valueOf is reached.
            val accountType = AccountTypeEnum.valueOf(`in`.readString() as String)
            val productPartnerId: String? = `in`.readString()
            val reassociationAcct: String? = `in`.readString()
            val portfolioBalance: Double? = `in`.readDouble()
            val payments: Double? = `in`.readDouble()
            val isWCABank =
                if (`in`.readInt() != 0) `in`.readInt() else null
            // readSerializable returns null for a date that was written as null.
            val planStartDate: Date? = `in`.readSerializable() as Date?
            val planEndDate: Date? = `in`.readSerializable() as Date?
            val planUsageDescription: String? = `in`.readString()
            val priority: Int? = `in`.readInt()
            val submitClaimsLastDate: Date? = `in`.readSerializable() as Date?
            val eligibilityDate: Date? = `in`.readSerializable() as Date?
            val optInStatus: Boolean? = `in`.readInt() != 0
            val contributionSummaryCount: Int? = `in`.readInt()
            // LinkedHashMap keeps the entries in the order they were written.
            val contributionSummary = LinkedHashMap<Int, ContributionByYear>(contributionSummaryCount!!)
            var i = 0
            while (i < contributionSummaryCount) {
                val key = `in`.readInt() as Int
                contributionSummary[key] = ContributionByYear.CREATOR.createFromParcel(`in`)
                i++
            }
            val externalBankAccountsCount = `in`.readInt()
            val externalBankAccounts = ArrayList<ExternalBankAccountInfo>(externalBankAccountsCount)
            i = 0
            while (i < externalBankAccountsCount) {
                externalBankAccounts.add(ExternalBankAccountInfo.CREATOR.createFromParcel(`in`))
                i++
            }
            val employerPerPayPeriodAmt: Double? = `in`.readDouble()
            val employeePerPayPeriodAmt: Double? = `in`.readDouble()
            val enableAccountDormancy: Boolean? = `in`.readInt() != 0
            val accountTypeStr = `in`.readString()
            val cardEligible: Boolean? = `in`.readInt() != 0
            // serverDate is required, so this cast fails if a null was written.
            val serverDate = `in`.readSerializable() as LocalDateTime
            val acctStatusCde = CardholderAccountStatus.valueOf(`in`.readString() as String)
            val isLinkedDTR = `in`.readInt() != 0
            val balance = `in`.readDouble()
            val annualElection = `in`.readDouble()
            val planId = `in`.readString()
            val hsaSummary: HSASummary?
            hsaSummary = if (`in`.readInt() != 0) {
                HSASummary.CREATOR.createFromParcel(`in`)
            } else null
            val fsaSummary: FSASummary?
            fsaSummary = if (`in`.readInt() != 0) {
                FSASummary.CREATOR.createFromParcel(`in`)
            } else null
            val displayableFieldsCount = `in`.readInt()
            val displayableFields = ArrayList<DisplayableField>(displayableFieldsCount)
            i = 0
            while (i < displayableFieldsCount) {
                displayableFields.add(DisplayableField.CREATOR.createFromParcel(`in`))
                i++
            }
            val externalFunded = `in`.readInt() != 0
            val acctTypeClassDescription = `in`.readString()
            val coveragePeriodInfoListCount = `in`.readInt()
            val coveragePeriodInfoList = ArrayList<CoveragePeriodInfo>(coveragePeriodInfoListCount)
            i = 0
            while (i < coveragePeriodInfoListCount) {
                // Inserting at index i is the same as appending, because i always equals the
                // current size.
                coveragePeriodInfoList.add(i, CoveragePeriodInfo.CREATOR.createFromParcel(`in`))
                i++
            }
            val customPlanDescription: String? = `in`.readString()
            val showCustomPlanDescriptionInCoveragePeriods = `in`.readInt() != 0
            val isHSAAdvanceAccessible = `in`.readInt() != 0
            val isHSAAdvanceEligible: Boolean? = `in`.readInt() != 0
            val hsaAdvance = HsaAdvance.CREATOR.createFromParcel(`in`)
            val carryoverDetails =
                if (`in`.readInt() == 0) null else CarryoverDetails.CREATOR.createFromParcel(`in`)
            val planOptions2 = `in`.readLong()
            val expiringAmountCustomLabel = `in`.readString()
            val investmentSolutionState = InvestSolutionState.valueOf(`in`.readString() as String)
            val mccFlags = `in`.readLong()
            val internalFlexAcctOptions = `in`.readLong()
            val isAutoPayEnabled = `in`.readInt() != 0
            val isAutoReimbursementEnabled = `in`.readInt() != 0
            val productPartnerAcctStatus = `in`.readInt()
            val hideCoveragePeriodDetails = `in`.readInt() != 0
            val hidePayrollInfoAndCharts = `in`.readInt() != 0
            val hideDeadlinesChartAndData = `in`.readInt() != 0
            val preauthBalance = `in`.readDouble()
            val reassocAccountIds = `in`.createStringArrayList()
            // The presence int decides whether InvestorAccountSummary reads its own fields next.
            val investorAccountSummary = `in`.let { if (it.readInt() != 0) InvestorAccountSummary.CREATOR.createFromParcel(it) else null }
            // Arguments are positional and must follow the constructor order. The !! checks throw
            // for null strings read from the parcel. The Double? and Int? locals come from
            // primitive reads, so they are never null.
            return Account(
                allowManualClaims,
                flexAccountId!!,
                flexKey!!,
                displayHeader!!,
                typeOptions!!,
                availableBalance!!,
                balanceDue!!,
                spent!!,
                accountType,
                productPartnerId!!,
                reassociationAcct,
                portfolioBalance!!,
                payments!!,
                isWCABank,
                planStartDate,
                planEndDate,
                planUsageDescription,
                priority!!,
                submitClaimsLastDate,
                eligibilityDate,
                optInStatus!!, contributionSummary,
                externalBankAccounts,
                employerPerPayPeriodAmt!!,
                employeePerPayPeriodAmt!!,
                enableAccountDormancy!!,
                accountTypeStr!!,
                cardEligible!!,
                serverDate,
                acctStatusCde,
                isLinkedDTR,
                balance,
                annualElection,
                planId,
                hsaSummary,
                fsaSummary,
                displayableFields,
                externalFunded,
                acctTypeClassDescription,
                coveragePeriodInfoList,
                customPlanDescription!!,
                showCustomPlanDescriptionInCoveragePeriods, isHSAAdvanceAccessible,
                isHSAAdvanceEligible!!,
                hsaAdvance,
                carryoverDetails,
                planOptions2,
                expiringAmountCustomLabel,
                investmentSolutionState,
                mccFlags,
                internalFlexAcctOptions,
                isAutoPayEnabled,
                isAutoReimbursementEnabled,
                productPartnerAcctStatus,
                hideCoveragePeriodDetails,
                hidePayrollInfoAndCharts,
                hideDeadlinesChartAndData,
                preauthBalance,
                reassocAccountIds,
                investorAccountSummary
            )
        }

        /**
         * Entries start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<Account?> = arrayOfNulls(size)
    }

    enum class AccountDetailsPlanExtOptions(val code: Long) {
        /**
         * Holds a single-bit code.
         */
        AllowAutoReimbSettings(0x2000)
    }

    enum class AccountDetailsMccFlags(val code: Long) {
        /**
         * Holds a single-bit code.
         */
        MccFlagsClaimsCrossover(0x02),
    }

    enum class InternalFlexAcctOptions(val code: Long) {
        /**
         * Holds a single-bit code.
         */
        InternalFlexAcctOptionsAutoPayProvider(0x08),
    }
}
