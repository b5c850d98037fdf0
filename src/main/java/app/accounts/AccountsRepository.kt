package app.accounts

import app.core.DataUtils
import app.core.DateTimeUtils
import app.core.UsesAdapter
import app.flags.hasAllFlags
import app.flags.hasFlag
import app.logging.Logger2
import com.zenrador.fismobile.api.SmaAccountsService
import com.zenrador.fismobile.api.account.ApiAccount
import com.zenrador.fismobile.api.account.ApiAccountsService
import com.zenrador.fismobile.api.account.ApiCoveragePeriod
import com.zenrador.fismobile.api.account.ApiHSAAccountInfo
import com.zenrador.fismobile.api.smaInvestments.SmaInvestmentsInvestor
import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.model.ContributionByYear
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.account.AccountTypeEnum
import com.zenrador.fismobile.model.account.AutoPaymentType
import com.zenrador.fismobile.model.account.AutoReimbursementType
import com.zenrador.fismobile.model.account.CardholderAccountStatus
import com.zenrador.fismobile.model.account.CarryoverDetails
import com.zenrador.fismobile.model.account.CoveragePeriodInfo
import com.zenrador.fismobile.model.account.DisplayableField
import com.zenrador.fismobile.model.account.DisplayableFields
import com.zenrador.fismobile.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.model.account.FSAPayrollInfo
import com.zenrador.fismobile.model.account.FSAPlanDates
import com.zenrador.fismobile.model.account.FSASummary
import com.zenrador.fismobile.model.account.HSASummary
import com.zenrador.fismobile.model.account.HsaAdvance
import com.zenrador.fismobile.model.account.HsaAdvanceItem
import com.zenrador.fismobile.model.account.HsaAdvanceOutstandingItem
import com.zenrador.fismobile.model.account.InvestSolutionState
import com.zenrador.fismobile.model.account.Investment
import com.zenrador.fismobile.model.account.InvestmentDetails
import com.zenrador.fismobile.model.account.PlanOptions2Flags
import com.zenrador.fismobile.model.investor.Investor
import com.zenrador.fismobile.model.investor.InvestorAccount
import com.zenrador.fismobile.model.investor.InvestorAccountEquity
import com.zenrador.fismobile.model.investor.InvestorAccountEquityPosition
import com.zenrador.fismobile.model.investor.InvestorAccountSummary
import com.zenrador.fismobile.model.investor.InvestorAccountWithDetails
import com.zenrador.fismobile.model.investor.InvestorInfo
import com.zenrador.fismobile.model.user.UserInfo
import com.squareup.moshi.Types
import org.json.JSONObject
import retrofit2.Response
import retrofit2.awaitResponse
import java.util.Date
import kotlin.reflect.full.memberProperties

class AccountsRepository(
	private val accountsService: ApiAccountsService,
	private val smaAccRetrofit: SmaAccountsService,
) {

	suspend fun loadAccountsFull(info: UserInfo, filter: AccountFilter = AccountFilter.ALL): List<Account> {
		val response: Response<List<ApiAccount>> =
				accountsService.accounts(info.tpaId, info.employerId, info.employeeId).awaitResponse()

		val headers = response.headers()
		// Grace and plan windows are measured against the server's Date header, so a wrong device
		// clock does not shift them. The device time is used only when the header is absent.
		val serverDate = DateTimeUtils.toLocalDateTime(headers.getDate("Date") ?: Date())
		Logger2.d(info, "Server date: $serverDate")
		// Invalid accounts are dropped before the mapping. They cannot be used as carryover
		// sources or targets either.
		val apiAccounts: List<ApiAccount> = (response.body() ?: emptyList()).filter(ApiAccount::isValid)
		Logger2.d(info, "Accounts response: $apiAccounts")

		var accounts = apiAccounts
				.map { apiAccount ->
					val apiHsa = loadHsaAccountInfo(apiAccount, info)

					// contributions of the current and the prior year, keyed by year
					val contributions: Map<Int, ContributionByYear> = if (apiHsa != null) {
						// The map keeps insertion order, with the current year first and then the
						// prior year.
						val byYear = LinkedHashMap<Int, ContributionByYear>()
						// Without a current year, both entries are omitted and the map stays
						// empty.
						apiHsa.currentYear?.let { currentYear ->
							val year = currentYear.toInt()
							byYear[year] = ContributionByYear(
									year,
									apiHsa.yourContributionsYTD ?: 0.0,
									apiHsa.employerContributionsYTD ?: 0.0,
									apiHsa.currentYearContributions ?: 0.0,
									apiHsa.currYrFamilyLimit ?: 0.0,
									apiHsa.currYrSingleLimit ?: 0.0,
									apiHsa.hsaCoverageTier == "S",
									apiHsa.totalContributionsYTD ?: 0.0
							)
							byYear[year - 1] = ContributionByYear(
									year - 1,
									apiHsa.yourPriorYearContributions ?: 0.0,
									apiHsa.employerPriorYearContributions ?: 0.0,
									apiHsa.priorYearContributions ?: 0.0,
									apiHsa.priorYrFamilyLimit ?: 0.0,
									apiHsa.priorYrSingleLimit ?: 0.0,
									apiHsa.hsaCoverageTier == "S",
									apiHsa.totalPriorContributions ?: 0.0
							)
						}
						byYear
					} else {
						emptyMap()
					}

					val gracePeriodEnd = apiAccount.gracePeriodEndDte?.let {
						DateTimeUtils.endOfDay(DateTimeUtils.toLocalDateTime(it))
					}

					// the other account this one's balance was carried over from
					val sourceAccount = (apiAccounts - apiAccount).firstOrNull {
						(it.flexAccountKey ?: -1L) > 0L &&
								(apiAccount.sourceFlexAcctKey ?: 0L) > 0L &&
								it.flexAccountKey != apiAccount.flexAccountKey &&
								it.flexAccountKey == apiAccount.sourceFlexAcctKey
					}

					// A carryover is flagged in two cases. In the first, the account's grace
					// period has not yet ended, its balance is positive and it has a custom period
					// message. In the second, another account names this one as its source.
					val hasCarryover = (serverDate <= gracePeriodEnd &&
							(apiAccount.balance ?: 0.0) > 0.0 &&
							!apiAccount.carryoverPeriodCustomMessage.isNullOrEmpty()) ||
							apiAccounts.any {
								it.sourceFlexAcctKey == apiAccount.flexAccountKey &&
										it.flexAccountKey != apiAccount.flexAccountKey
							}

					// The source's carryover counts toward this account only while the source is
					// inside its own grace period. Otherwise it is 0.
					val carryOverBalance = if (sourceAccount != null) {
						if (isInGracePeriod(sourceAccount, serverDate)) {
							sourceAccount.gracePeriodCarryoverBalance ?: 0.0
						} else {
							0.0
						}
					} else {
						0.0
					}

					var carryoverAmount: Double? = null
					var carryoverLabel: String? = null
					if (hasCarryover && isInGracePeriod(apiAccount, serverDate) &&
							(apiAccount.expiringAmount ?: 0.0) > 0.0) {
						carryoverAmount = apiAccount.gracePeriodCarryoverBalance
						carryoverLabel = DataUtils.nullIfBlank(apiAccount.carryoverAmountCustomLabel) ?: "Carryover"
					}
					// When the source account has a positive carryover balance, this overrides the
					// amount and label set just above. The source's values take precedence.
					if (sourceAccount != null && (sourceAccount.gracePeriodCarryoverBalance ?: 0.0) > 0.0) {
						carryoverAmount = sourceAccount.gracePeriodCarryoverBalance
						carryoverLabel = DataUtils.nullIfBlank(sourceAccount.carryoverAmountCustomLabel) ?: "Carryover"
					}

					// With a source account, the message is shown only after the source's grace
					// period is over. Without one, the account's own message is used. Each space
					// becomes a line break, so "use it soon" turns into three lines.
					val periodMessage = if (sourceAccount != null) {
						if (!isInGracePeriod(sourceAccount, serverDate)) {
							sourceAccount.carryoverPeriodCustomMessage
									?.let { DataUtils.nullIfBlank(it) }
									?.replace(' ', '\n')
						} else {
							null
						}
					} else {
						apiAccount.carryoverPeriodCustomMessage
								?.let { DataUtils.nullIfBlank(it) }
								?.replace(' ', '\n')
					}

					val expiringAmount =
							if (isInGracePeriod(apiAccount, serverDate)) apiAccount.expiringAmount ?: 0.0 else 0.0
					// The expiring amount is 0 outside the grace period.
					val inGracePeriod = isInGracePeriod(apiAccount, serverDate)

					val carryoverDetails = CarryoverDetails(
							carryOverBalance,
							periodMessage,
							inGracePeriod,
							expiringAmount,
							apiAccount.accountDetailInfo?.rolloverInLabel ?: "",
							apiAccount.accountDetailInfo?.rolloverOutLabel ?: "",
							apiAccount.accountDetailInfo?.rolloverInAmt ?: 0.0,
							apiAccount.accountDetailInfo?.rolloverOutAmt ?: 0.0,
							carryoverAmount,
							carryoverLabel
					)

					toAccount(apiAccount, serverDate, info, contributions, apiHsa, carryoverDetails)
				}
				.filter { it.isValid }
				.filter { filter == AccountFilter.ALL || it.filter == filter }
		// The investor summary is applied only when exactly one HSA or VEBA account is in the
		// DRIVE state. With two or more, there would be no way to tell which account the first
		// investor's summary belongs to.
		val vebaAccounts =
				accounts.filter { (it.isHSA || it.isVEBA) && it.investmentSolutionState == InvestSolutionState.DRIVE }
		if (vebaAccounts.size == 1) {
			val vebaAccount = vebaAccounts.first()
			val result = loadInvestorsInfo()
			// The size check guarantees a first investor with at least one account. The summary of
			// that investor's first account replaces the account's own summary.
			if ((result?.firstOrNull()?.accounts?.size ?: 0) > 0) {
				val updateVebaAccount =
						vebaAccount.copy(summary = result?.firstOrNull()!!.accounts.first().summary)
				// Matching is by equality, so every account equal to the chosen one gets the new
				// summary.
				accounts = accounts.map { if (it == vebaAccount) updateVebaAccount else it }
			}
		}
		return accounts
	}

	/**
	 * This skips the validity filter, HSA details, carryover and the investor summary. It costs a
	 * single request.
	 */
	suspend fun loadAccountsLight(info: UserInfo): List<Account> {
		val response: Response<List<ApiAccount>> =
				accountsService.accounts(info.tpaId, info.employerId, info.employeeId).awaitResponse()

		val headers = response.headers()
		val serverDate = DateTimeUtils.toLocalDateTime(headers.getDate("Date") ?: Date())
		Logger2.d(info, "Server date: $serverDate")
		// Unlike the full load, invalid accounts are kept here.
		val apiAccounts: List<ApiAccount> = response.body() ?: emptyList()
		Logger2.d(info, "Accounts response: $apiAccounts")

		return apiAccounts.map {
			toAccount(it, serverDate, info, emptyMap(), null, null)
		}
	}

	suspend fun coveragePeriodInfo(
		tpaId: String,
		employerId: String,
		employeeId: String,
		autoKey: Long, typeOptions: Int,
	): List<CoveragePeriodInfo>? {
		// The result is null when the details carry no coverage periods.
		return accountsService.details(
				tpaId, employerId, employeeId, autoKey, typeOptions
		).coveragePeriodInfo?.map {
			toCoveragePeriodInfo(it)
		}
	}

	suspend fun hsaInvestments(
		tpaId: String,
		employerId: String,
		employeeId: String,
		flexKey: Long,
	): InvestmentDetails {
		val details = accountsService.hsaInvestments(tpaId, employerId, employeeId, flexKey)
		Logger2.d(details, "Account investments: $details")

		// Entries without a name are dropped, and the rest are sorted by name.
		val investments = (details.portfolio ?: emptyList())
				.filter { !it.name.isNullOrBlank() }
				.map {
					Investment(it.name ?: "", it.description ?: "", it.marketValue ?: 0.0)
				}
				.sortedBy { it.name }

		return InvestmentDetails(
				details.totalBalance ?: 0.0,
				details.portfolioBalance ?: 0.0,
				investments
		)
	}

	/**
	 * Only accounts with a product partner id have HSA details. Any other account skips the
	 * request entirely.
	 */
	suspend fun loadHsaAccountInfo(account: ApiAccount, info: UserInfo): ApiHSAAccountInfo? {
		if (account.productPartnerId.isNullOrEmpty()) {
			return null
		}
		val response = accountsService.hsaAccount(
				info.tpaId, info.employerId, info.employeeId, account.flexAcctId ?: ""
		).awaitResponse()

		// An unsuccessful response is logged and treated as having no HSA details, so the caller
		// still builds the account.
		return if (response.isSuccessful) {
			response.body()
		} else {
			Logger2.d(accountsService, "Error during getting HSA details for account ${account.flexAcctId}")
			null
		}
	}

	/**
	 * The adapters are built once per repository and reused on every load.
	 */
	private val investorAdapter = DataUtils.moshi.adapter(SmaInvestmentsInvestor::class.java)
	private val investorListAdapter = DataUtils.moshi.adapter<List<SmaInvestmentsInvestor>>(
			Types.newParameterizedType(
					MutableList::class.java, SmaInvestmentsInvestor::class.java
			)
	)

	suspend fun loadInvestorsInfo(): List<InvestorInfo>? {
		// Any failure while loading investors, accounts or summaries is logged, and the whole
		// result becomes null.
		return try {
			val json = smaAccRetrofit.getInvestmentsInvestorsAsStringJson()
					?.string()
			// the server answers either with a list of investors or with a single one
			val list = try {
				val res: List<SmaInvestmentsInvestor>? =
						investorListAdapter.lenient().fromJson(json)
				res
			} catch (e: Exception) {
				try {
					val res: SmaInvestmentsInvestor? = investorAdapter.lenient().fromJson(json)
					listOf(res!!)
				} catch (e: Exception) {
					null as List<SmaInvestmentsInvestor>
				}
			} ?: return null

			val resListInvestors: ArrayList<Investor> = arrayListOf()
			list.forEach {
				// Investors without an id are skipped. This is why the investorId!! below holds.
				if (it.investorId != null) {
					resListInvestors.add(
							Investor(
									investorId = it.investorId,
									flexAccountId = it.flexAcctId
							)
					)
				}
			}

			val result: ArrayList<InvestorInfo> = arrayListOf()
			resListInvestors.forEach { investor ->
				var accounts: List<InvestorAccount>?

				val smaAccounts = smaAccRetrofit.getInvestmentsInvestorAccounts(investor.investorId!!)

				// Accounts with a blank id are dropped. This is why the accountId!! below holds.
				accounts = smaAccounts?.accounts?.filter { it.accountId?.let { id -> DataUtils.nullIfBlank(id) } != null }
						?.map {
							InvestorAccount(
									accountId = it.accountId,
									investorId = it.investorId,
									accountType = it.accountType,
									tradingType = it.tradingType,
									status = it.status
							)
						}

				val summaryList: ArrayList<InvestorAccountWithDetails> = arrayListOf()

				// Summaries are fetched one request at a time, per investor and per account. An
				// account whose summary is null is left out.
				accounts?.forEach { account ->
					val summary =
							smaAccRetrofit.getInvestmentsInvestorAccountSummary(
									investorId = investor.investorId,
									accountId = account.accountId!!
							)
					summary?.let {
						summaryList.add(
								InvestorAccountWithDetails(
										account = account,
										summary = InvestorAccountSummary(
												accountId = summary.accountId,
												equity = summary.equity?.let {
													InvestorAccountEquity(
															equityValue = it.equityValue,
															equityPositions = it.equityPositions?.let {
																it.map { position ->
																	InvestorAccountEquityPosition(
																			symbol = position.symbol,
																			instrumentId = position.instrumentId,
																			openQty = position.openQty,
																			costBasis = position.costBasis,
																			marketValue = position.marketValue,
																			side = position.side,
																			priorClose = position.priorClose,
																			availableForTradingQty = position.availableForTradingQty,
																			avgPrice = position.avgPrice,
																			mktPrice = position.mktPrice,
																			unrealizedPL = position.unrealizedPL,
																			unrealizedDayPLPercent = position.unrealizedDayPLPercent,
																			unrealizedDayPL = position.unrealizedDayPL,
																			name = position.name,
																			type = position.type,
																			resourceLink = position.resourceLink,
																			imageLink = position.imageLink,
																			equityPercentage = position.equityPercentage

																	)
																}
															}
													)
												}
										)
								)
						)
					}
				}

				// Every investor with an id gets an entry, even one with no accounts.
				result.add(
						InvestorInfo(
								id = investor,
								accounts = if (summaryList.isNullOrEmpty()) listOf() else summaryList
						)
				)
			}

			result

		} catch (e: java.lang.Exception) {
			Logger2.e(this, "Error while loading investors")
			null
		}
	}

	/**
	 * Precedence is current, then future, then prior. Accounts matching none of these are kept
	 * only under AccountFilter.ALL.
	 */
	private val Account.filter: AccountFilter?
		get() = when {
			isCurrent -> AccountFilter.CURRENT
			isFuture -> AccountFilter.FUTURE
			isPrior -> AccountFilter.PREVIOUS
			else -> null
		}

	private fun toAccount(
		account: ApiAccount,
		serverDate: pg.h_2,
		userInfo: UserInfo,
		gracePeriodsPlans: Map<Int, ContributionByYear>,
		hsaAccountInfo: ApiHSAAccountInfo?,
		carryoverDetails: CarryoverDetails?,
	): Account {
		// All three must hold: the user's access right, the flag not hidden by planOptions2, and
		// the crossover MCC flag on the plan.
		val autoClaimsEnabled = userInfo.hasAccessRight(AccessRight.ClaimsCrossOver) &&
				!(account.planOptions2 ?: 0L).hasFlag(PlanOptions2Flags.HideAutoPay) &&
				(account.accountDetailInfo?.planMccFlags ?: 0L)
						.hasAllFlags(Account.AccountDetailsMccFlags.MccFlagsClaimsCrossover.code)

		// This uses the same three-part rule as auto claims, but with the reimbursement right, the
		// hide flag and the plan option.
		val autoReimbursementEnabled = userInfo.hasAccessRight(AccessRight.UpdateAutoReimbSettings) &&
				!(account.planOptions2 ?: 0L).hasFlag(PlanOptions2Flags.HideAutoReimburse) &&
				(account.accountDetailInfo?.planExtOptions ?: 0L)
						.hasAllFlags(Account.AccountDetailsPlanExtOptions.AllowAutoReimbSettings.code)

		val reimbursementEnabled: Boolean = account.accountDetailInfo?.dpAccAllowManualClaims ?: false

		return Account(
				reimbursementClaimsSubmissionEnabled = reimbursementEnabled,
				id = account.flexAcctId ?: "",
				flexKey = account.flexAccountKey ?: 0,
				planName = account.accountDisplayHeader ?: "",
				typeOptions = account.accountTypeOptions ?: 0,
				balance = account.availBalance ?: 0.0,
				balanceDue = account.accountDetailInfo?.balanceDue ?: 0.0,
				spent = account.accountDetailInfo?.spent ?: 0.0,

				accountType = AccountTypeEnum.valueOf(account.acctTypeClassCde ?: 0),

				productPartnerId = account.productPartnerId ?: "",
				reassociationAcctNum = DataUtils.nullIfBlank(account.reassociationAcctNum),
				portfolioBalance = account.portfolioBalance ?: 0.0,

				payments = account.payments ?: 0.0,
				isWCAAccount = account.isWCABank,
				startDate = account.planStartDate,
				endDate = account.planEndDate,
				coverageText = account.accountDetailInfo?.planUsageDescription ?: "",
				accountPriority = account.priority ?: 0,
				deadlineDate = account.submitClaimsLastDate,
				dateOfEligibility = account.accountDetailInfo?.eligDte,
				isOptedIn = account.optInStatus ?: false,

				gracePeriodsPlans = gracePeriodsPlans,

				externalBankAccountInfo = account.externalBankAccounts?.map {
					ExternalBankAccountInfo(
							bankAccountStatusCdeEnumeration = it.bankAccountStatusCdeEnumeration,
							bankAcctTypeCdeEnumeration = it.bankAcctTypeCdeEnumeration,
							extBankAcctKey = it.extBankAcctKey,
							bankAccountNumber = it.bankAccountNumber,
							bankRoutingNumber = it.bankRoutingNumber,
							bankAcctNickName = it.bankAcctNickName,
							bankAccountName = it.bankAccountName,
							dataPartnerId = it.dataPartnerId,
							confirmDte = it.confirmDte,
							tpaId = it.tpaId
					)
				} ?: emptyList(),

				employerPPP = hsaAccountInfo?.employerPerPayPeriodAmt ?: 0.0,
				employeePPP = hsaAccountInfo?.employeePerPayPeriodAmt ?: 0.0,

				isDormant = account.enableAccountDormancy ?: false,

				tpaAccountType = account.accountType ?: account.accountDetailInfo?.accountType
				?: "",
				isCardEligible = account.cardEligible ?: false,

				dateCreated = serverDate,

				accountStatus = CardholderAccountStatus.Companion.valueOf(account.acctStatusCde),

				isLinkedDtr = account.isLinkedDTR ?: false,
				balanceInclCarryOver = (account.balance ?: 0.0) + (carryoverDetails?.carryOverBalance
						?: 0.0),
				annualElection = account.annualElection ?: 0.0,
				planId = account.planId,

				hsaSummary = hsaAccountInfo?.let {
					HSASummary(
							currentYearContributions = it.currentYearContributions ?: 0.0,
							currentYearTotContributions = it.currentYearTotContributions ?: 0.0,
							currentYearRolloverContributions = it.currentYearRolloverContributions
									?: 0.0,
							currentYearDistributions = it.currentYearDistributions ?: 0.0,
							currentYearInterestPaid = it.currentYearInterestPaid ?: 0.0,

							priorYearContributions = it.priorYearContributions ?: 0.0,
							totalPriorContributions = it.totalPriorContributions ?: 0.0,
							priorYearRolloverContributions = it.priorYearRolloverContributions
									?: 0.0,
							priorYearDistributions = it.priorYearDistributions ?: 0.0,

							currentBalance = it.totalAvailabletoSpend ?: 0.0,
							trustAccountNumber = it.trustAcctNum ?: ""
					)
				},

				fsaSummary = FSASummary(
						annualElections = account.annualElection ?: 0.0,
						totalContributions = account.totalContributions ?: 0.0,
						payments = account.payments ?: 0.0,
						deposits = account.additionalDeposits ?: 0.0,

						payrollInfo = account.accountDetailInfo?.accountPayRollInfo?.let {
							// A calendar key of 0 means there is no payroll schedule, so no
							// payroll info is built.
							if (it.autoDepositCalendarKey == 0) {
								null
							} else {
								FSAPayrollInfo(
										payrollCycle = it.payrollCycle ?: 0,
										employerContributions = it.employerPPPContributionsAmount
												?: 0.0,
										employeeContributions = it.employeePPPContribution ?: 0.0,
										remainingContributions = it.remainingContributions ?: 0.0
								)
							}
						},

						planDates = if (account.accountDetailInfo?.accountType?.startsWith(
										"CRA",
										true
								) == true) {
							null
						} else {
							FSAPlanDates(
									startDate = account.planStartDate,
									endDate = account.planEndDate,
									spendingDate = account.accountDetailInfo?.spendingLastDate,
									claimsDate = account.accountDetailInfo?.submitClaimsLastDate
							)
						}
				),
				displayableFields = account.displayableFields.filter {
					val fld = DisplayableFields.AccountDisplayHeader
					!(fld.apiDfName == it.originalFieldName || (fld.alternativeNames?.contains(
							it.originalFieldName
					) == true))
				}.map {
					// the alternative field name is preferred over the original one
					val displayFieldName = it.alternativeFieldName
							?: it.originalFieldName
					val originalFieldName = it.originalFieldName
					val spendingField = DisplayableFields.LastDayforSpending
					// PaidYTD is read from the Payments property, and the spending field or any of
					// its alternative names from SpendingLastDate. Every other field is looked up
					// by its own name.
					val value = when {
						originalFieldName == DisplayableFields.PaidYTD.apiDfName ->
							propertyDisplayValue(account, "Payments")
						originalFieldName == spendingField.apiDfName ||
								(spendingField.alternativeNames ?: emptyList()).contains(originalFieldName) ->
							propertyDisplayValue(account, "SpendingLastDate")
						else -> propertyDisplayValue(account, originalFieldName ?: "")
					}
					DisplayableField(
							name = displayFieldName ?: "",
							value = value,
							originalFieldName = it.originalFieldName
					)
				},

				isExternallyFunded = account.externalFunded ?: false,

				acctTypeClassDescription = account.acctTypeClassDescription,
				coveragePeriodInfo = account.accountDetailInfo?.coveragePeriodInfo?.map {
					toCoveragePeriodInfo(it)
				} ?: emptyList(),

				customPlanDescription = account.customPlanDescription ?: "",
				showCustomPlanDescriptionInCoveragePeriods = account.accountDetailInfo?.showCustomPlanDescriptionInCoveragePeriods
						?: false,

				hsaAdvAccessibilityFlag = account.accountDetailInfo?.hsaAdvAccessibilityFlag
						?: false,
				hsaAdvEligibility = account.accountDetailInfo?.hsaAdvEligibility ?: false,

				hsaAdvance = HsaAdvance(
						totalDisbursableBalance = account.accountDetailInfo?.hsaAdvTotalDisbursableBal
								?: 0.0,
						current = HsaAdvanceItem(
								initialAmount = account.accountDetailInfo?.hsaAdvInitialAmt ?: 0.0,
								depositOffsetYtd = account.accountDetailInfo?.hsaAdvDepositOffsetYtd
										?: 0.0,
								usedYtd = account.accountDetailInfo?.hsaAdvUsedYtd ?: 0.0,
								pendingAuthorizations = hsaAccountInfo?.pendingAuthorizations ?: 0.0,
								availableBalance = account.accountDetailInfo?.hsaAdvAvailBal ?: 0.0
						),
						currentOutstanding = HsaAdvanceOutstandingItem(
								initialAmount = account.accountDetailInfo?.hsaAdvUsedYtd ?: 0.0,
								depositOffsetYtd = account.accountDetailInfo?.hsaAdvRecoveredYtd
										?: 0.0,
								usedYtd = account.accountDetailInfo?.hsaAdvOutstandingBal ?: 0.0
						),
						prior = HsaAdvanceItem(
								initialAmount = account.accountDetailInfo?.priorYearHsaAdvInitialAmt
										?: 0.0,
								depositOffsetYtd = account.accountDetailInfo?.priorYearHsaAdvDepositOffsetYtd
										?: 0.0,
								usedYtd = account.accountDetailInfo?.priorYearHsaAdvUsedYtd ?: 0.0,
								pendingAuthorizations = 0.0,
								availableBalance = account.accountDetailInfo?.priorYearHsaAdvAvailBal
										?: 0.0
						),
						priorOutstanding = HsaAdvanceOutstandingItem(
								initialAmount = account.accountDetailInfo?.priorYearHsaAdvUsedYtd
										?: 0.0,
								depositOffsetYtd = account.accountDetailInfo?.priorYearHsaAdvRecoveredYtd
										?: 0.0,
								usedYtd = account.accountDetailInfo?.priorYearHsaAdvOutstandingBal
										?: 0.0
						),
						future = account.accountDetailInfo?.futureYearHsaAdvInitialAmt ?: 0.0
				),

				carryoverDetails = carryoverDetails,

				planOptions2 = account.planOptions2 ?: 0,
				mccFlags = account.accountDetailInfo?.mccFlags ?: 0,
				internalFlexAcctOptions = account.accountDetailInfo?.internalFlexAcctOptions ?: 0L,
				autoClaimsSubmissionEnabled = autoClaimsEnabled,
				autoReimbursementEnabled = autoReimbursementEnabled,
				expiringAmountCustomLabel = account.expiringAmountCustomLabel,

				investSolutionState = userInfo.investmentSolutionStates
						.firstOrNull { it.flexAcctId == account.flexAcctId }
						?.let { InvestSolutionState.fromInt(it.investSolutionState) }
						?: InvestSolutionState.NONE,

				productPartnerAcctStatus = account.productPartnerAcctStatus ?: -1,

				hideCoveragePeriodDetails = account.hideCoveragePeriodDetails ?: false,
				hidePayrollInfoAndCharts = account.hidePayrollInfoAndCharts ?: false,
				hideDeadlinesChartAndData = account.hideDeadlinesChartAndData ?: false,

				preauthBalance = account.preauthBalance ?: 0.0,
		)
	}

	// Reads the named property of the account and formats it with the adapter its annotation names, if any
	private fun propertyDisplayValue(account: ApiAccount, propertyName: String): String {
		// The lookup is by exact property name. An unknown name or a null value yields an empty
		// string.
		val property = ApiAccount::class.memberProperties.firstOrNull { it.name == propertyName }
		val value = property?.get(account) ?: return ""
		// When no UsesAdapter annotation is present, the raw value's toString() is used.
		val usesAdapter = property.annotations.firstOrNull { it is UsesAdapter } as UsesAdapter?
		return usesAdapter?.adapter?.engine?.invoke(value) ?: value.toString()
	}

	/**
	 * This is a read-modify-write on the unmodified details JSON. Every other field is posted back
	 * unchanged, and only the claims-crossover bit in MccFlags is touched. Example: flags 5 with a
	 * bit of 4 become 1 on opt-out and stay 5 on opt-in.
	 */
	suspend fun updateAutoPayment(
		info: UserInfo,
		account: Account,
		autoPayType: AutoPaymentType,
	) {
		val response = accountsService.unmodifiedAccountDetails(
				info.tpaId, info.employerId, info.employeeId, account.flexKey, account.typeOptions
		)
		// A body that is not a JSON object makes this throw before anything is posted.
		val originalJson = JSONObject(response.string())

		var mccFlags =
				if (originalJson.has(mccFlagsKey)) originalJson.getLong(mccFlagsKey) else 0L
		mccFlags = when (autoPayType) {
			AutoPaymentType.OPT_IN -> mccFlags or Account.AccountDetailsMccFlags.MccFlagsClaimsCrossover.code
			else -> mccFlags and Account.AccountDetailsMccFlags.MccFlagsClaimsCrossover.code.inv()
		}
		originalJson.put(mccFlagsKey, mccFlags)

		smaAccRetrofit.updateDetails(
				info.tpaId, info.employerId, info.employeeId, account.flexKey, account.typeOptions, 0,
				originalJson.toString()
		)
	}

	/**
	 * This overload toggles only the auto-pay-provider bit of InternalFlexAcctOptions. PROVIDER
	 * sets the bit, and every other type clears it.
	 */
	suspend fun updateAutoPayment(
		info: UserInfo,
		account: Account,
		type: AutoReimbursementType,
	) {
		val response = accountsService.unmodifiedAccountDetails(
				info.tpaId, info.employerId, info.employeeId, account.flexKey, account.typeOptions
		)
		val originalJson = JSONObject(response.string())

		var internalFlexAcctOptions =
				if (originalJson.has(internalFlexAcctOptionsKey)) originalJson.getLong(
						internalFlexAcctOptionsKey
				) else 0L

		internalFlexAcctOptions = when (type) {
			AutoReimbursementType.PROVIDER -> internalFlexAcctOptions or Account.InternalFlexAcctOptions.InternalFlexAcctOptionsAutoPayProvider.code
			else -> internalFlexAcctOptions and Account.InternalFlexAcctOptions.InternalFlexAcctOptionsAutoPayProvider.code.inv()
		}
		originalJson.put(internalFlexAcctOptionsKey, internalFlexAcctOptions)

		smaAccRetrofit.updateDetails(
				info.tpaId, info.employerId, info.employeeId, account.flexKey, account.typeOptions, 0,
				originalJson.toString()
		)
	}

	private fun toCoveragePeriodInfo(p: ApiCoveragePeriod) = CoveragePeriodInfo(
			annualElection = p.annualElection ?: 0.0,
			remainingBalance = p.disbBal ?: 0.0,
			processedToDate = p.dispPTD ?: 0.0,
			endDate = p.endDate,
			startDate = p.startDate,
			lifeEvent = p.lifeEventDesc,
			customPlanDescription = p.customPlanDescription,
			showCustomPlanDescriptionInCoveragePeriods = p.showCustomPlanDescriptionInCoveragePeriods
					?: false,
	)

	// true when the server date lies after the plan's last day and within the grace period
	fun isInGracePeriod(account: ApiAccount?, serverDate: pg.h_2): Boolean {
		// An account missing either date is never in a grace period.
		if (account == null || account.planEndDate == null || account.gracePeriodEndDte == null) {
			return false
		}
		val pe = DateTimeUtils.toEpochMillis(
				DateTimeUtils.endOfDay(
						DateTimeUtils.toLocalDateTime(account.planEndDate)
				)
		)
		val ge = DateTimeUtils.toEpochMillis(
				DateTimeUtils.endOfDay(
						DateTimeUtils.toLocalDateTime(account.gracePeriodEndDte)
				)
		)
		val now = DateTimeUtils.toEpochMillis(serverDate)
		// pe + 1 leaves out the plan's last day itself. The window opens just after that day ends
		// and closes at the end of the grace end day, which is included.
		return (pe + 1) <= now && now <= ge
	}

	/**
	 * These must match the JSON keys of the details object byte for byte. JSONObject keys are
	 * case-sensitive.
	 */
	private val mccFlagsKey = "MccFlags"
	private val internalFlexAcctOptionsKey = "InternalFlexAcctOptions"
}
