/*
 * Keeps the notification center's combined list of user messages and active opportunities in
 * notificationData, and turns a chosen opportunity into a navigation or dialog event. refresh asks
 * buildOpportunities for the opportunities, then fetches messages, and publishes both as one
 * NotificationCenterData. buildOpportunities expands each API opportunity into zero or more
 * Opportunity objects through the receipt-claim, prescription-savings and max-out helpers.
 * navigateToOpportunity first checks access rights or the FSA store flag, then builds the event
 * inside navigationEvent's load. markMessageAsRead swaps one updated message into
 * notificationData, and startPendingJob keeps a one-minute reload running in job until
 * cancelPendingJob or onCleared.
 */
package notificationcenter

import accountactivity2.AccountActivityDetailsFragmentArgs
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.api.ApiOpportunity
import com.zenrador.fismobile.api.OpportunitiesService
import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.model.accountactivity.AccountActivityItemType
import com.zenrador.fismobile.model.communications.CommunicationItem
import com.zenrador.fismobile.model.communications.CommunicationItemDetails
import com.zenrador.fismobile.model.opportunity.MaxOutAccountInfo
import com.zenrador.fismobile.model.opportunity.Opportunity
import com.zenrador.fismobile.model.opportunity.OpportunityStatus
import com.zenrador.fismobile.model.opportunity.OpportunitySummary
import com.zenrador.fismobile.model.opportunity.OpportunityType
import com.zenrador.fismobile.model.opportunity.PrescriptionDrug
import com.zenrador.fismobile.model.opportunity.PrescriptionPharmacy
import com.zenrador.fismobile.model.opportunity.PrescriptionSaving
import com.zenrador.fismobile.model.opportunity.PrescriptionSavingOption
import com.zenrador.fismobile.model.opportunity.typeFromString
import com.zenrador.fismobile.model.user.UserInfo
import com.wage_parity.fismobile.R
import app.core.ActivityResultEvent
import app.core.ConsumableValue
import app.core.DialogEvent
import app.core.DialogName
import app.core.UiEvent
import app.core.toLocalDateTime
import app.click3.MakeContributionArgs
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.core.tickerFlowBody
import logging.Logger2
import org.threeten.bp.LocalDateTime
import app.accounts.AccountActivityRepository
import app.accounts.AccountsRepository
import app.accounts.OpportunityRepository
import app.service.MessagesService
import app.service.AccessRightChecker
import app.quanotix.BaseViewModel
import app.quanotix.AlertState
import app.quanotix.ContextHolder

/**
 * participant is used both to check access rights and to read the signed-in user's info, and
 * errorViewModel supplies the Context for string lookups and receives the alert shown when
 * navigation is refused.
 */
class NotificationCenterViewModel(
    val opportunitiesService: OpportunitiesService,
    val messageService: MessagesService,
    val accountActivityRepository: AccountActivityRepository,
    val accountsRepository: AccountsRepository,
    private val participant: AccessRightChecker,
    private val errorViewModel: ContextHolder,
    val opportunityRepository: OpportunityRepository
) : BaseViewModel() {

    /**
     * Starts with empty lists, so the counts are 0 before the first refresh; refresh and
     * markMessageAsRead replace the whole value rather than changing it in place.
     */
    val notificationData = MutableLiveData(NotificationCenterData(listOf(), listOf()))

    /**
     * Passed straight through from the repository; nothing in this view model writes it.
     */
    val opportunitySummary: LiveData<OpportunitySummary?> = opportunityRepository.summary

    data class NotificationCenterData(
        @JvmField val messages: List<CommunicationItem>,
        @JvmField val opportunities: List<Opportunity>
    ) {
        /**
         * Every opportunity counts as unread, while a message counts only when isViewed is false.
         * For example, 3 opportunities and 5 messages of which 2 are viewed give 3 + 3 = 6.
         */
        fun getTotalUnreadCount(): Int {
            val unreadMessages = messages.filter { !it.isViewed }
            return opportunities.size + unreadMessages.size
        }

        /**
         * Caps the badge value at 999: a total of 1200 shows 999, and a total of 42 shows 42.
         */
        fun getDisplayCount(): Int {
            val totalCount = getTotalUnreadCount()
            return if (totalCount > 999) 999 else totalCount
        }
    }

    /**
     * Receives the result of navigateToOpportunity: a DialogEvent, an ActivityResultEvent, or null
     * when there is nowhere to go.
     */
    val navigationEvent = createStateFlow<UiEvent?>()

    val messagesLoader = createStateFlow<List<CommunicationItem>>()
    val messageDetailsLoader = createStateFlow<CommunicationItemDetails?>()
    val singleMessageLoader = createStateFlow<CommunicationItem>()
    /**
     * markReadTask carries the message returned by markMessageAsRead, and refreshRequest carries
     * each NotificationCenterData built by refresh.
     */
    val markReadTask = createStateFlow<CommunicationItem>()
    val spendFsaBalanceTask = createStateFlow<Unit>()
    val refreshRequest = createStateFlow<NotificationCenterData>()

    /**
     * The ticker coroutine started by startPendingJob; it is null when no ticker is running.
     */
    private var job: Job? = null

    /**
     * The destination an opportunity screen was showing when it handed back to the notification
     * center (ClickHandler kinds 18, 19, 22 and 23); null when none was current.
     */
    val destination = MutableLiveData<Int?>()

    fun setDestination(destinationId: Int?) {
        destination.value = destinationId
    }

    /**
     * Opportunities are built before messages are fetched, one after the other. notificationData
     * is assigned only after both calls return, so a failure in either leaves the previous data on
     * screen.
     */
    fun refresh(forceRefresh: Boolean = true) {
        refreshRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            val opportunities = buildOpportunities(userInfo)
            val messages = messageService.fetchCommunications(
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId
            )

            NotificationCenterData(messages, opportunities).also { notificationData.value = it }
        }
    }

    /**
     * Fetches only ACTIVE opportunities. Each API item becomes zero, one or several Opportunity
     * objects, and flatten keeps them in the order the API returned them.
     */
    suspend fun buildOpportunities(userInfo: UserInfo): List<Opportunity> {
        val opportunitiesResponse = opportunitiesService.getOpportunities(OpportunityStatus.ACTIVE.status)

        Logger2.debug(userInfo, "Opportunities response: $opportunitiesResponse")

        // Account activity is needed only to match receipt claims, so it is loaded only when at
        // least one ADD_RECEIPT_TO_CLAIM opportunity is present.
        val needAccountActivity = opportunitiesResponse.items.any {
            typeFromString(it.type.id) == OpportunityType.ADD_RECEIPT_TO_CLAIM
        }

        // If the repository returns null, the list is empty and every receipt-claim opportunity
        // then yields no entries.
        val accountActivityItems = if (needAccountActivity) {
            val shouldCache = false
            val shouldRefresh = false
            accountActivityRepository.loadAccountActivity(userInfo, shouldCache, shouldRefresh) ?: emptyList()
        } else {
            emptyList()
        }

        // Only activity items that can still take a receipt are offered for matching, so a claim
        // whose item cannot take one is dropped.
        val itemsWithAttachedReceipt = accountActivityItems.filter { it.attachReceiptAvailable }

        return opportunitiesResponse.items.map { apiOpp ->
            when (typeFromString(apiOpp.type.id)) {
                OpportunityType.ADD_RECEIPT_TO_CLAIM -> receiptClaimOpportunities(apiOpp, itemsWithAttachedReceipt)
                OpportunityType.PRESCRIPTION_SAVINGS -> prescriptionSavingsOpportunities(apiOpp)
                OpportunityType.MAX_OUT_CONTRIBUTIONS -> maxOutOpportunities(apiOpp)
                else -> {
                    // Any other type gives exactly one Opportunity; a missing type description
                    // becomes an empty string.
                    val description = apiOpp.type.description ?: ""
                    listOf(
                        Opportunity(
                            id = apiOpp.id,
                            type = typeFromString(apiOpp.type.id),
                            description = description,
                            points = apiOpp.type.points,
                            lastUpdatedAt = apiOpp.lastUpdateDateAsLocalDateTime(),
                            createdAt = apiOpp.createDateAsLocalDateTime()
                        )
                    )
                }
            }
        }.flatten()
    }

    /**
     * Works in two stages: the permission and FSA store checks run at once and can stop here, and
     * the event is built afterwards inside navigationEvent's load.
     */
    fun navigateToOpportunity(opportunity: Opportunity) {
        var canNavigate = true

        // Switching to direct deposit needs both the update and the view right. If either one is
        // missing, an alert with the "error" title is posted and nothing is navigated.
        if (opportunity.type == OpportunityType.SWITCH_TO_DIRECT_DEPOSIT) {
            val canUpdateDirectDeposit = participant.hasAccessRight(AccessRight.UpdateDirectDepositInfo)
            val canViewDirectDeposit = participant.hasAccessRight(AccessRight.ViewDirectDepositInfo)
            if (!canUpdateDirectDeposit || !canViewDirectDeposit) {
                canNavigate = false
                val errorMessage = errorViewModel.context.getString(R.string.edit_profile_reimb_method_direct_deposit_error)
                errorViewModel.values.liveData.value = ConsumableValue(AlertState(errorMessage, errorViewModel.context.getString(R.string.error)))
            }
        } else if (opportunity.type == OpportunityType.SPEND_FSA_BALANCE) {
            // Spending the FSA balance is offered only when the signed-in user's employer has the FSA
            // store enabled.
            canNavigate = participant.parametersProvider.userInfo?.fsaStore ?: false
        }

        if (!canNavigate)
            return

        // Whatever the lambda returns becomes navigationEvent's value: the shop dialog event, an
        // ActivityResultEvent, or null.
        navigationEvent.loadInScopeWithUser(viewModelScope) { _, _ ->
            val navigationId = navigationIdFor(opportunity)

            // Holds the arguments for the destination. It is null when the type takes no arguments
            // or when the opportunity lacks the payload it needs.
            var args = when (opportunity.type) {
                OpportunityType.ADD_RECEIPT_TO_CLAIM -> {
                    opportunity.accountActivityItem?.let {
                        AccountActivityDetailsFragmentArgs(it).toBundle()
                    }
                }

                OpportunityType.PRESCRIPTION_SAVINGS -> {
                    opportunity.prescriptionSaving?.let {
                        Bundle().apply {
                            // Checks at run time which interface PrescriptionSaving implements and
                            // prefers Parcelable; if it implements neither, the exception is
                            // thrown inside the load coroutine rather than to the caller.
                            if (Parcelable::class.java.isAssignableFrom(PrescriptionSaving::class.java)) {
                                putParcelable("prescriptionSaving", it as Parcelable)
                            } else if (Serializable::class.java.isAssignableFrom(PrescriptionSaving::class.java)) {
                                putSerializable("prescriptionSaving", it as Serializable)
                            } else {
                                throw UnsupportedOperationException(
                                    PrescriptionSaving::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum."
                                )
                            }
                        }
                    }
                }

                OpportunityType.MAX_OUT_CONTRIBUTIONS -> {
                    opportunity.maxOutAccountInfo?.let {
                        // Built from the opportunity's own maxOutAccountInfo; no arguments are
                        // built when that info is missing.
                        MakeContributionArgs(null, it, true).toBundle()
                    }
                }

                else -> null
            }

            // A max-out opportunity always ends with a non-null bundle holding fromOpportunity =
            // true, even without maxOutAccountInfo. As a result, the missing-arguments check below
            // never skips it.
            if (opportunity.type == OpportunityType.MAX_OUT_CONTRIBUTIONS) {
                if (args != null)
                    args.putBoolean("fromOpportunity", true)
                else
                    args = bundleOf("fromOpportunity" to true)
            }

            when {
                // This branch is checked before the navigation id, because navigationIdFor maps
                // SPEND_FSA_BALANCE to View.NO_ID. Inside the task, refresh is called only after
                // hideOpportunity returns, and the branch's result is the shop dialog event.
                opportunity.type == OpportunityType.SPEND_FSA_BALANCE -> {
                    spendFsaBalanceTask.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
                        hideOpportunity(this@NotificationCenterViewModel, OpportunityType.SPEND_FSA_BALANCE, userInfo)
                        refresh()
                    }
                    DialogEvent(DialogName.SHOP_DIALOG)
                }
                // Types that navigate with arguments are skipped when their arguments are missing
                navigationId != View.NO_ID && (args != null ||
                    opportunity.type !in listOf(
                        OpportunityType.ADD_RECEIPT_TO_CLAIM,
                        OpportunityType.PRESCRIPTION_SAVINGS,
                        OpportunityType.MAX_OUT_CONTRIBUTIONS
                    )) -> {
                    // args can be null here for types that take none. For example,
                    // ADD_MOBILE_PHONE gives its graph id with null args, while
                    // ADD_RECEIPT_TO_CLAIM without an activity item falls through to null.
                    ActivityResultEvent(navigationId, args)
                }
                else -> null
            }
        }
    }

    /**
     * Types not listed here, such as SPEND_FSA_BALANCE, map to View.NO_ID, and
     * navigateToOpportunity then never builds an ActivityResultEvent for them.
     */
    fun navigationIdFor(opportunity: Opportunity): Int {
        return when (opportunity.type) {
            OpportunityType.SWITCH_TO_DIRECT_DEPOSIT -> R.id.opportunity_withdrawal_account_fragment
            OpportunityType.ADD_MOBILE_PHONE -> R.id.opportunity_add_mobile_phone_graph
            OpportunityType.ADD_EMAIL_ADDRESS -> R.id.opportunity_add_email_address_graph
            OpportunityType.SIGN_UP_FOR_ALERTS -> R.id.message_settings_graph
            OpportunityType.SET_UP_MEDICINE_CABINET -> R.id.medicine_cabinet_graph
            OpportunityType.ATTACH_INSURANCE_CARRIER -> R.id.insurance_carrier_graph
            OpportunityType.ADD_RECEIPT_TO_CLAIM -> R.id.account_activity_details_graph
            OpportunityType.GEOLOCATION -> R.id.find_location_fragment
            OpportunityType.CHANGE_ELECTRONIC_DELIVERY -> R.id.statement_delivery_graph
            OpportunityType.SIGN_UP_FOR_ELECTRONIC_TAX_FORMS -> R.id.tax_form_graph
            OpportunityType.PRESCRIPTION_SAVINGS -> R.id.prescription_savings_fragment
            OpportunityType.LONG_TERM_SAVINGS -> R.id.funding_calculator_graph
            OpportunityType.MAX_OUT_CONTRIBUTIONS -> R.id.make_contribution_graph
            OpportunityType.PROVIDER_SEARCH -> R.id.find_care_graph
            OpportunityType.INVESTMENTS -> R.id.investments_accounts_fragment

            else -> View.NO_ID
        }
    }

    /**
     * Sends isRead to the service, with false as the last argument, and then puts the returned
     * message in place of the old one. The returned message's isViewed is what changes
     * getTotalUnreadCount, and it also becomes markReadTask's value.
     */
    fun markMessageAsRead(message: CommunicationItem, isRead: Boolean) {
        viewModelScope.launch {
            markReadTask.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
                val updatedMessage = messageService.updateCommunication(
                    message,
                    userInfo.tpaId,
                    userInfo.employerId,
                    userInfo.employeeId,
                    isRead,
                    false
                )

                notificationData.value = notificationData.value?.let {
                    // Messages are matched by communicationRequestKey, and only the first match is
                    // replaced. If the message is no longer in the list, for example after a
                    // refresh, the data is left unchanged.
                    val index = it.messages.indexOfFirst { item -> item.communicationRequestKey == updatedMessage.communicationRequestKey }

                    if (index >= 0) {
                        val updatedMessages = it.messages.toMutableList()
                        updatedMessages[index] = updatedMessage
                        NotificationCenterData(updatedMessages, it.opportunities)
                    } else {
                        it
                    }
                }

                updatedMessage
            }
        }
    }

    /**
     * For each claim, the first activity item whose type code and key both match is used, and a
     * claim with no match adds no opportunity. One API opportunity with 3 claims, of which 2
     * match, gives 2 entries that share the same id.
     */
    fun receiptClaimOpportunities(apiOpportunity: ApiOpportunity, accountActivityItems: List<AccountActivityItem>): List<Opportunity> {
        val apiClaims = apiOpportunity.claims ?: emptyList()
        val opportunities = arrayListOf<Opportunity>()
        apiClaims.forEach {
            var currentItem: AccountActivityItem? = null

            for (item in accountActivityItems) {
                // The numeric type code is compared as text, so a code of 5 matches a claim
                // typeCode of "5".
                if (item.type.code.toString() == it.typeCode) {
                    val isItMatching = when (item.type) {
                        AccountActivityItemType.FX_CLAIM,
                        AccountActivityItemType.TC_CLAIM -> {
                            item.claimId == it.claimId
                        }

                        AccountActivityItemType.CARD_TRANSACTION,
                        AccountActivityItemType.MANUAL_CLAIM,
                        AccountActivityItemType.HSA_TRANSACTION -> {
                            item.transactionKey == it.transactionKey
                        }

                        // Only the first entry of the claim's expenseDetails supplies the key for
                        // the comparison.
                        AccountActivityItemType.MEMBER_EXPENSE -> {
                            val expenseKey = it.expenseDetails
                                ?.firstOrNull()
                                ?.expenseKey
                            expenseKey == item.expenseKey
                        }

                        AccountActivityItemType.MEMBER_CLAIM -> {
                            item.claimKey == it.claimKey
                        }

                        else -> false
                    }

                    if (isItMatching) {
                        currentItem = item
                        break
                    }
                }
            }

            if (currentItem != null) {
                // Each claim's own title is used as the description, not the opportunity type's
                // description. createdAt comes from the matched item's date, or LocalDateTime.MIN
                // when it has none.
                val description = it.title
                opportunities.add(
                    Opportunity(
                        id = apiOpportunity.id,
                        type = OpportunityType.ADD_RECEIPT_TO_CLAIM,
                        description = description,
                        points = apiOpportunity.type.points,
                        accountActivityItem = currentItem,
                        lastUpdatedAt = apiOpportunity.lastUpdateDateAsLocalDateTime(),
                        createdAt = currentItem.date?.toLocalDateTime() ?: LocalDateTime.MIN
                    )
                )
            }
        }

        return opportunities
    }

    /**
     * Each account can give up to two opportunities, one for the current-year amount and one for
     * the prior-year amount. Each one carries a MaxOutAccountInfo that holds only its own amount,
     * with the other set to null. For example, current 500 with prior null gives one entry.
     */
    fun maxOutOpportunities(apiOpportunity: ApiOpportunity): List<Opportunity> {
        val maxOutOpportunities = apiOpportunity.accountMaxOutInfos ?: emptyList()
        val opportunities = arrayListOf<Opportunity>()
        maxOutOpportunities.forEach { accountMaxOutInfo ->
            val opportunity = mutableListOf<Opportunity>()

            val currentYearAmount = accountMaxOutInfo.currentYearAmount
            if (currentYearAmount != null) {
                // This shadows the loop variable, so within this block
                // accountMaxOutInfo.descriptionKey is read from the new single-amount object.
                val accountMaxOutInfo = MaxOutAccountInfo(
                    accountMaxOutInfo.flexAcctId, currentYearAmount, null
                )
                val description = apiOpportunity.type.description ?: ""

                opportunity.add(
                    Opportunity(
                        id = apiOpportunity.id,
                        type = OpportunityType.MAX_OUT_CONTRIBUTIONS,
                        description = description.replace("{0}", SmartHsaApplication.get().getString(accountMaxOutInfo.descriptionKey)),
                        points = apiOpportunity.type.points,
                        maxOutAccountInfo = accountMaxOutInfo,
                        lastUpdatedAt = apiOpportunity.lastUpdateDateAsLocalDateTime(),
                    )
                )
            }

            val priorYearAmount = accountMaxOutInfo.priorYearAmount
            if (priorYearAmount != null) {
                val accountMaxOutInfo = MaxOutAccountInfo(
                    accountMaxOutInfo.flexAcctId, null, priorYearAmount
                )
                val description = apiOpportunity.type.description ?: ""

                opportunity.add(
                    Opportunity(
                        id = apiOpportunity.id,
                        type = OpportunityType.MAX_OUT_CONTRIBUTIONS,
                        description = description.replace("{0}", SmartHsaApplication.get().getString(accountMaxOutInfo.descriptionKey)),
                        points = apiOpportunity.type.points,
                        maxOutAccountInfo = accountMaxOutInfo,
                        lastUpdatedAt = apiOpportunity.lastUpdateDateAsLocalDateTime(),
                    )
                )
            }

            opportunities.addAll(opportunity)
        }

        return opportunities
    }

    /**
     * Gives one Opportunity per prescription saving, using the saving's title as the description.
     * Missing drug or pharmacy fields become empty strings or zeros, so a drug without a name has
     * the title "" and a missing price becomes 0.0.
     */
    fun prescriptionSavingsOpportunities(apiOpportunity: ApiOpportunity): List<Opportunity> {
        val prescriptionSavings = apiOpportunity.prescriptionSavings ?: emptyList()
        return prescriptionSavings.map {
            val drug = PrescriptionDrug(
                id = it.prescription.id,
                title = it.prescription.drug?.drugName ?: "",
                price = it.prescription.price ?: 0.0,
                quantity = it.prescription.days ?: 0,
                packageSize = it.prescription.drug?.packageSize ?: 0.0,
                strength = it.prescription.drug?.strength
            )
            val pharmacy = PrescriptionPharmacy(
                name = it.pharmacy.name ?: "",
                phone = it.pharmacy.phone ?: "",
                address1 = it.pharmacy.address1,
                address2 = it.pharmacy.address2,
                city = it.pharmacy.city,
                state = it.pharmacy.state,
                zipCode = it.pharmacy.zipCode,
                latitude = it.pharmacy.latitude,
                longitude = it.pharmacy.longitude
            )
            val prescriptionSaving = PrescriptionSaving(
                prescription = drug,
                pharmacy = pharmacy,
                saving = PrescriptionSavingOption.fromString(it.savingOption),
                newPrice = it.newPrice
            )
            Opportunity(
                id = apiOpportunity.id,
                type = OpportunityType.PRESCRIPTION_SAVINGS,
                description = it.title,
                points = apiOpportunity.type.points,
                prescriptionSaving = prescriptionSaving,
                lastUpdatedAt = apiOpportunity.lastUpdateDateAsLocalDateTime(),
                createdAt = apiOpportunity.createDateAsLocalDateTime()
            )
        }
    }

    /**
     * Reloads the notification data (messages and opportunities) every REFRESH_PERIOD_MILLIS until
     * cancelPendingJob(); ActivityMain starts it when it resumes and cancels it when it pauses.
     */
    fun startPendingJob() {
        // Cancelling first means repeated calls never leave more than one ticker running.
        cancelPendingJob()
        job = viewModelScope.launch {
            // Both ticker arguments are REFRESH_PERIOD_MILLIS, and each tick calls
            // loadNotifications with false. The collect keeps the coroutine alive until job is
            // cancelled.
            TimerMapFlow(flow { tickerFlowBody(REFRESH_PERIOD_MILLIS, REFRESH_PERIOD_MILLIS) }).collect { loadNotifications(this@NotificationCenterViewModel, false) }
        }
    }

    override fun onCleared() {
        // Stops the ticker when the view model is cleared.
        cancelPendingJob()
    }

    fun cancelPendingJob() {
        // When no job exists or it has already finished, nothing is cancelled, and job is set to
        // null in every case.
        if (job?.isActive == true)
            job?.cancel()

        job = null
    }

    companion object {
        /** The period of the notification refresh (startPendingJob): one minute. */
        const val REFRESH_PERIOD_MILLIS = 60_000L
    }
}
