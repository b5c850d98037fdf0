/*
 * Builds the app's view of an employee's dependent from several backend calls, and writes edited
 * contact and address fields back. dependentDetails first loads the employee profile, the current
 * user's accounts and the card list, then the dependent record. It joins them into one
 * DependentDetails: the accounts linked through the dependent's flex account ids, a
 * card-in-progress flag, and permission to issue a card based on the participant's access right.
 * getDependents maps the list call into Dependent models. updateDependent re-reads the server
 * record, overlays the edited fields and sends the result through the gateway.
 */
package app.service

import com.zenrador.fismobile.api.profile.dependent.ApiDependentService
import com.zenrador.fismobile.api.profile.dependent.ApiDependentServiceGateway
import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.cards.CardStatus
import com.zenrador.fismobile.model.profile.Dependent
import com.zenrador.fismobile.model.profile.DependentDetails
import com.zenrador.fismobile.model.profile.EmployeeRelationEnum
import com.zenrador.fismobile.model.user.UserInfo
import app.accounts.AccountsRepository
import app.core.DateFormats
import logging.Logger2

class DependentService(
    private val apiService: ApiDependentService,
    val apiGateway: ApiDependentServiceGateway,
    private val accountsRepository: AccountsRepository,
    private val employeeService: EmployeeService,
    private val cardService: CardsService,
) {
    /**
     * Fetch dependent details and various statuses I.e Cards
     */
    suspend fun dependentDetails(
        currentUserInfo: UserInfo,
        currentParticipant: AccessRightChecker,
        ssn: String,
        employerId: String,
        employeeId: String,
        dependentId: String,
    ): DependentDetails? {

        // The profile is used only for employerName in the result. It, the accounts and the cards
        // are all fetched before the dependent request, so they are loaded even when that request
        // returns null.
        val employeeProfile = employeeService.fetchEmployee(
            token = ssn,
            companyId = employerId,
            employeeId = employeeId
        )

        // Accounts are loaded for the whole current user; the ones belonging to this dependent are
        // picked out below by flex account id.
        val accountsList = accountsRepository.loadAccountsLight(currentUserInfo)
        val cardsList = cardService.fetchCards(
            msAuth = ssn,
            userId = employerId,
            listItemId = employeeId
        )

        val response = apiService.dependentDetails(
            ssn = ssn,
            employerId = employerId,
            employeeId = employeeId,
            dependentId = dependentId,
        )
        // The response holds SSNs and other personal data, so only its presence is logged
        Logger2.log(this, "Dependent response: ${if (response != null) "received" else "null"}")

        return response?.let { dependentDetails ->
            val flexAccountIds = if (!dependentDetails.flexAcctIds.isNullOrEmpty()) {
                // Each entry may hold several ids joined by commas, so the entries are split,
                // trimmed and flattened; for example ["A1, B2", "C3"] becomes ["A1", "B2", "C3"].
                // An absent or empty list gives null rather than an empty list, which also leaves
                // linkedAccounts null.
                val flexIdsList = dependentDetails.flexAcctIds
                val flexIds = arrayListOf<String?>()
                flexIds.also { list ->
                    flexIdsList?.forEach {
                        // An empty piece between two commas is kept as an empty string, but it can
                        // never match an account because accounts with blank ids are skipped
                        // below.
                        list.addAll(it.split(",").map { it.trim() })
                    }
                }
            } else null
            // Find the accounts for the dependent
            val dependentAccounts = flexAccountIds?.let { flexIds ->
                val matchingDependents = arrayListOf<Account>().apply {
                    // An account matches only when its non-blank flexAccountId equals one of the
                    // ids exactly. Matches keep the order of accountsList, and when nothing
                    // matches the result is an empty list, not null.
                    accountsList.forEach { accountItem ->
                        if (accountItem.flexAccountId.isNotBlank() && flexIds.contains(accountItem.flexAccountId)) {
                            add(accountItem)
                        }
                    }
                }
                matchingDependents
            }
            // Issuing a card needs both the CreateDependentCard right and at least one linked
            // account marked cardEligible. A null linkedAccounts counts as not eligible.
            val isEligibleToHaveCard = currentParticipant.hasAccessRight(
                AccessRight.CreateDependentCard
            ) && dependentAccounts?.any { accountItem ->
                accountItem?.cardEligible == true
            } == true

            // True when any fetched card has this dependent's id and status ACTIVE or NEW; cards
            // in any other status are ignored.
            val isProcessingCard =
                cardsList.find { cardItem ->
                    dependentDetails.dependentID == cardItem.dependentId && (cardItem.status == CardStatus.ACTIVE || cardItem.status == CardStatus.NEW)
                } != null

            // allowIssueNewCard is true only when a card may be created and none is active or new
            // yet.
            DependentDetails(
                addressLine1 = dependentDetails.addressLine1,
                addressLine2 = dependentDetails.addressLine2,
                birthDate = dependentDetails.birthDate?.let {
                    // A birth date that fails to parse becomes null instead of failing the whole
                    // result.
                    try {
                        DateFormats.serverDateFormat.parse(it)
                    } catch (e: Exception) {
                        null
                    }
                },
                cardDesignID = dependentDetails.cardDesignID,
                cardNumber = dependentDetails.cardNumber,
                city = dependentDetails.city,
                country = dependentDetails.country,
                dependentID = dependentDetails.dependentID,
                dependentSSN = dependentDetails.dependentSSN,
                dependentStatus = dependentDetails.dependentStatus ?: 0,
                eligibilityDate = dependentDetails.eligibilityDate,
                employeeID = dependentDetails.employeeID,
                employeeSSN = dependentDetails.employeeSSN,
                emprId = dependentDetails.emprId,
                endStageRenalDisease = dependentDetails.endStageRenalDisease,
                firstName = dependentDetails.firstName,
                flexAcctIds = flexAccountIds,
                fullTimeStudent = dependentDetails.fullTimeStudent ?: false,
                gender = dependentDetails.gender,
                healthPlanID = dependentDetails.healthPlanID,
                issueDependentCard = dependentDetails.issueDependentCard ?: false,
                lastName = dependentDetails.lastName,
                lastUpdated = dependentDetails.lastUpdated,
                medicareBeneficiary = dependentDetails.medicareBeneficiary ?: 0,
                medicareID = dependentDetails.medicareID,
                middleInitial = dependentDetails.middleInitial,
                PBMID = dependentDetails.PBMID,
                personCode = dependentDetails.personCode,
                phone = dependentDetails.phone,
                prefix = dependentDetails.prefix,
                relationship = dependentDetails.relationship,
                shippingAddressCity = dependentDetails.shippingAddressCity,
                shippingAddressCountry = dependentDetails.shippingAddressCountry,
                shippingAddressLine1 = dependentDetails.shippingAddressLine1,
                shippingAddressLine2 = dependentDetails.shippingAddressLine2,
                shippingAddressState = dependentDetails.shippingAddressState,
                shippingAddressZip = dependentDetails.shippingAddressZip,
                state = dependentDetails.state,
                terminationDate = dependentDetails.terminationDate,
                tpaId = dependentDetails.tpaId,
                zip = dependentDetails.zip,
                employerName = employeeProfile.employerName,
                employerId = employerId,
                linkedAccounts = dependentAccounts,
                cardIssued = isProcessingCard,
                allowIssueNewCard = isEligibleToHaveCard && !isProcessingCard,
            )
        }
    }


    /**
     * Returns an empty list when the API gives null. Missing string fields in each entry become
     * empty strings, dependentStatus is passed on as is, and relationship is converted by
     * EmployeeRelationEnum.fromInt.
     */
    suspend fun getDependents(ssn: String, employerId: String, employeeId: String): List<Dependent> {
        return apiService.dependent(
            ssn = ssn,
            employerId = employerId,
            employeeId = employeeId,
        )?.map {

            Dependent(
                dependentId = it.depId ?: "",
                dependentStatus = it.dependentStatus,
                employeeFullName = it.empeFullName ?: "",
                employeeId = it.empeId ?: "",
                employerId = it.emprId ?: "",
                firstName = it.firstName ?: "",
                lastName = it.lastName ?: "",
                middleInitial = it.middleInitial ?: "",
                namePrefix = it.namePrefix ?: "",
                relationship = EmployeeRelationEnum.fromInt(it.relationship),
                tpaId = it.tpaId ?: "",
            )
        } ?: emptyList()
    }

    suspend fun updateDependent(
        participantId: String,
        ssn: String,
        employerId: String,
        employeeId: String,
        dependentDetails: DependentDetails
    ) {
        // The current server record is read first so that the copy below keeps every field the
        // caller did not edit. If it is null, nothing is sent and the method simply returns. A
        // missing dependentID is sent as an empty string.
        val dependentResult = apiService.dependentDetails(
            ssn = ssn,
            employerId = employerId,
            employeeId = employeeId,
            dependentId = dependentDetails.dependentID ?: ""
        ) ?: return

        // Only the phone, home address and shipping address come from the caller. flexAcctIds is
        // sent as an empty list instead of the server's values.
        val updatingData = dependentResult.copy(
            phone = dependentDetails.phone,
            addressLine1 = dependentDetails.addressLine1,
            addressLine2 = dependentDetails.addressLine2,
            city = dependentDetails.city,
            state = dependentDetails.state,
            country = dependentDetails.country,
            zip = dependentDetails.zip,
            shippingAddressLine1 = dependentDetails.shippingAddressLine1,
            shippingAddressLine2 = dependentDetails.shippingAddressLine2,
            shippingAddressCity = dependentDetails.shippingAddressCity,
            shippingAddressState = dependentDetails.shippingAddressState,
            shippingAddressCountry = dependentDetails.shippingAddressCountry,
            shippingAddressZip = dependentDetails.shippingAddressZip,
            flexAcctIds = emptyList(),
        )
        apiGateway.updateDependent(
            participantId = participantId,
            ssn = ssn,
            employerId = employerId,
            employeeId = employeeId,
            dependentId = dependentDetails.dependentID ?: "",
            data = updatingData
        )
    }

}
