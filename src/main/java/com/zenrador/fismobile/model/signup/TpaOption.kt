/*
 * Lists TPA feature options, each tied to a Long bit-mask code. Most members are one distinct bit,
 * None is zero and All is a fixed combined value. hasRight checks whether a given mask contains
 * every bit of this option's code.
 */
package com.zenrador.fismobile.model.signup

enum class TpaOption(val code: Long) {
    /**
     * All is a preset multi-bit value, so All.hasRight is true only for a mask that holds every
     * bit it sets.
     */
    All(9169328841326329855),
    /**
     * None has code 0, so None.hasRight returns true for any mask.
     */
    None(0),
    /**
     * From here each member is a single bit: 1L shl n equals 2 to the power n, so ForceDefaultPlan
     * is 1L shl 2 = 4.
     */
    ProcessEdi(1),
    AllowSplit(1L shl 1),
    ForceDefaultPlan(1L shl 2),
    EmailEdiPerformance(1L shl 3),
    PayFlexNotifyTemplate(1L shl 4),
    LimitAcctType(1L shl 5),
    UseDupClaimMatch(1L shl 6),
    AllowMultipleClaimEntry(1L shl 7),
    AllowExternalReimb(1L shl 8),
    AllowIneligiblePOSOffset(1L shl 9),
    EnableComboCard(1L shl 10),
    EnableMbiIias(1L shl 11),
    EnableTpaIiasUpdatePlans(1L shl 12),
    EnableTpaIiasUpdateMtcs(1L shl 13),
    PrintCorrispondenceAtASC(1L shl 14),
    PrintStatementsAtASC(1L shl 15),
    PrintReimbursementsAtASC(1L shl 16),
    ChangedPlanPriorityByPlanYear(1L shl 17),
    AutoTerminateParticipants(1L shl 18),
    AutoTerminateAccounts(1L shl 19),
    CheckDupUponClaimEntry(1L shl 20),
    AllowOver10ClaimsPerCheck(1L shl 21),
    TpaQueueCommunication(1L shl 22),
    PayProvider(1L shl 23),
    AllowEmpeSelfCreation(1L shl 24),
    SelfCreationUseSSN(1L shl 25),
    OnlineEnrollPrePopSSN(1L shl 26),
    OnlineEnrollPrePopDoB(1L shl 27),
    OnlineEnrollPrePopMMN(1L shl 28),
    OnlineEnrollPrePopDrivLic(1L shl 29),
    AllowPendingContributions(1L shl 30),
    AutoGenSSNForEmpeSelfCreation(1L shl 31),
    UseEmpeIdForEmpeSelfCreatiom(1L shl 32),
    EnableDupDepositWarnForUIDeposits(1L shl 33),
    SetDefaultMCCAcctSetting(1L shl 34),
    AutoClaimReversal(1L shl 35),
    EnablePinMailers(1L shl 36),
    AutoTempInactivateParticipantPrimaryCards(1L shl 37),
    TpaGetCurrentSessionsOn(1L shl 38),
    MarketplaceIntegration(1L shl 39),
    HideEmpeProcNotes(1L shl 40),
    EnableFraudPrevent(1L shl 41),
    Card(1L shl 42),
    CardReimbursementDefault(1L shl 43),
    PopulateRunOutDays(1L shl 44),
    SkipEDIDataComparison(1L shl 45),
    EmployerIDwithNoPrefix(1L shl 46),
    EnforceCalculatedPOSLimit(1L shl 47),
    AllowDependentPrivacy(1L shl 48),
    AllowDepPrivFor18Plus(1L shl 49),
    DepPrivacyCommOption(1L shl 50),
    EmprTaxIdReq(1L shl 51),
    ManageEmprPayrollFileUploadViaProfile(1L shl 52),
    NotAllowEmailReport(1L shl 53),
    BypassProcessAcctCreationDeposit(1L shl 54),
    /**
     * Bit 55 has no member, and no member uses bit 63, the Long sign bit.
     */
    ProcessCustomEdi(1L shl 56),
    OCRAIClaimsProcessing(1L shl 57),
    EnableEmployerInvoicing(1L shl 58),
    AllowSelEmployerByNameInRegistration(1L shl 59),
    HideHeaderofParticipantCommunicationsTemplates(1L shl 60),
    Payroll(1L shl 61),
    HidePIAccountsFromRest(1L shl 62);

    /**
     * OR-ing in the code leaves the mask unchanged only if all of its bits are already set. For
     * example, AllowSplit (2) with mask 6 gives 6, which returns true, while mask 4 gives 6, which
     * is not 4 and returns false.
     */
    fun hasRight(option:Long) : Boolean {
        return (code or option) == option
    }

}
