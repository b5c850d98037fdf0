/*
 * Builds the notification center's contents by fetching the current user's messages and active
 * opportunities, merging them into one NotificationCenterData, storing it in vm.notificationData
 * and returning it. Each fetch fails soft: a failed call yields no messages or no opportunities,
 * while cancellation is still rethrown. Account activity is loaded only when a receipt-to-claim
 * opportunity exists, and accounts are loaded only when an investments opportunity exists.
 */
package notificationcenter

import app.accounts.AccountTab
import com.zenrador.fismobile.model.opportunity.Opportunity
import com.zenrador.fismobile.model.opportunity.OpportunityStatus
import com.zenrador.fismobile.model.opportunity.OpportunityType
import com.zenrador.fismobile.model.opportunity.typeFromString
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun loadNotifications(vm: NotificationCenterViewModel, forceRefresh: Boolean): NotificationCenterViewModel.NotificationCenterData {
    // Without user info, an empty result is stored and returned before any network call.
    val userInfo = vm.getServices().userInfo ?: return NotificationCenterViewModel.NotificationCenterData(emptyList(), emptyList()).also { vm.notificationData.value = it }
    if(forceRefresh){
        // With forceRefresh, the opportunity summary is reloaded before anything else is fetched.
        vm.opportunityRepository.loadSummaryInSession()
    }
    val messages = try {
        vm.messageService.fetchCommunications(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
    }
    catch (e: CancellationException) {
        throw e
    }
    catch (e: Exception) {
        emptyList()
    }

    val opportunitiesResponse = try {
        vm.opportunitiesService.getOpportunities(status = OpportunityStatus.ACTIVE.status)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
    logging.Logger2.log(vm, "Opportunities response: $opportunitiesResponse")
    // The first ADD_RECEIPT_TO_CLAIM item only decides whether account activity is loaded; a null
    // activity result becomes an empty list.
    val availableReceiptToClaim = opportunitiesResponse?.items?.find { typeFromString(it.type.id)== OpportunityType.ADD_RECEIPT_TO_CLAIM }
    val recentActivityItems = if (availableReceiptToClaim != null) vm.accountActivityRepository.loadAccountActivity(userInfo, false, false)?: emptyList() else emptyList()
    // Only activity items with attachReceiptAvailable reach receiptClaimOpportunities.
    val receiptClaims = mutableListOf<com.zenrador.fismobile.model.accountactivity.AccountActivityItem>()
    recentActivityItems.forEach {
        if (it.attachReceiptAvailable)receiptClaims.add(it)
    }
    // Convert API opportunities to Opportunity models
    val opportunities = opportunitiesResponse?.items?.map { apiOpportunity ->
        // Use the typeFromString helper to properly map opportunity types
        val opportunityType = typeFromString(apiOpportunity.type.id)
        // Each API item maps to a list, because the three special builders return lists and one
        // item can yield any number of entries. Every other type yields exactly one entry. The
        // lists are then flattened, and entries whose type is null or UNKNOWN are dropped.
        when(opportunityType){
            OpportunityType.ADD_RECEIPT_TO_CLAIM -> vm.receiptClaimOpportunities(apiOpportunity, receiptClaims)
            OpportunityType.MAX_OUT_CONTRIBUTIONS -> vm.maxOutOpportunities(apiOpportunity)
            OpportunityType.PRESCRIPTION_SAVINGS -> vm.prescriptionSavingsOpportunities(apiOpportunity)
            else -> {
                listOf(Opportunity(
                        id = apiOpportunity.id,
                        type = opportunityType,
                        description = apiOpportunity.type.description ?: "",
                        points = apiOpportunity.type.points,
                        lastUpdatedAt = apiOpportunity.lastUpdateDateAsLocalDateTime(),
                        createdAt = apiOpportunity.createDateAsLocalDateTime(),
                    ))
            }
        }

    }?.flatten()?.filter { it.type != null && it.type != OpportunityType.UNKNOWN }?: emptyList()

    // Filter out INVESTMENTS opportunities if user doesn't have investment access
    // Load accounts to check if user has investments
    var filteredOpportunities = opportunities
    // INVESTMENTS entries are removed only when no account has isInvestmentAvailable. For example,
    // if both of two accounts are false, every such entry is dropped, while one true account keeps
    // them all.
    if(opportunities.any{ it.type== OpportunityType.INVESTMENTS }) {
        val accounts = vm.accountsRepository.loadAccountsFull(userInfo, AccountTab.ALL)
        if (!accounts.any { it.isInvestmentAvailable }) {
            // Filter out INVESTMENTS opportunities if user doesn't have investment access
            filteredOpportunities = opportunities.filter { it.type != OpportunityType.INVESTMENTS }
        }
    }
    val messagesResult = messages
    val opportunitiesResult = filteredOpportunities

    vm.notificationData.value = NotificationCenterViewModel.NotificationCenterData(
        messages = messagesResult,
        opportunities = opportunitiesResult,
        )
    return vm.notificationData.value!!
}
