/*
 * Lists the user access rights, each mapped to a distinct single bit of a Long.
 */
package com.zenrador.fismobile.api.user

import app.core.Flagged

enum class AccessRight : Flagged<Long> {
	ClaimEntry,
	ReceiptUpload,
	PayProvider,
	EmailUpdates,
	EmailAdmin,
	AccessDependentInfo,
	RequestNewCard,
	UpdateDemoInfo,
	UpdateDirectDepositInfo,
	ViewDirectDepositInfo,
	ClaimsCrossOver,
	CommunicationSelection,
	AllowEmpeSelfCreation,
	UpdateAutoReimbSettings,
	AddDependent,
	LinkDependentAccount,
	CreateDependentCard,
	RequireDependentDOBSSN,
	CardReimbursement,
	IsEligibleEnroll,
	GetAcctClassification,
	GetInnoPartners,
	GetParticipantPortalAccessInfo,
	EmployerNoDebitCard,
	DirectDepositBankAccountValidation,
	NorveLio,
	OfflineSAAuthenticationToken,
	SAFeatureOnOff,
	ParticipantTransaction
	;

	/**
	 * The flag comes from the enum's position: ClaimEntry gives 1 and ParticipantTransaction
	 * (ordinal 28) gives 1 shl 28 = 268435456. Reordering the constants or inserting one changes
	 * every later flag.
	 */
	override fun getFlag(): Long = 1L shl ordinal
}
