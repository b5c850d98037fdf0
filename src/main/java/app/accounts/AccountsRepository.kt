/*
 * Turns the server's account records into the app's Account models and writes two auto-payment
 * settings back. Full loading fetches the account list and looks up HSA details for each account.
 * It works out carry-over figures from the server's Date header and from the link between an
 * account and the account it was carried over from, then maps each record through toAccount. It
 * may then attach an investor account summary loaded through the second service. Light loading
 * maps the same list without HSA data or carry-over, and the two updateAutoPayment overloads read
 * the account details as raw JSON, change one bit flag and send the whole object back.
 */
package app.accounts

import app.accounts.AccountTab as AccountFilter
import app.core.DataUtils
import app.core.DateTimeUtils
import app.core.UsesAdapter
import app.flags.hasAllFlags
import app.flags.hasFlag
import logging.Logger2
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

/**
 * Holds two services: accountsService serves account lists, details and HSA data, while
 * smaAccRetrofit serves investor data and receives detail updates. Besides them, the class keeps
 * only two Moshi adapters and two JSON key names.
 */
class AccountsRepository(
	val accountsService: ApiAccountsService,
	private val smaAccRetrofit: SmaAccountsService,
) {

	/**
	 * Keeps only accounts that pass ApiAccount::IsValid before mapping and Account.isValid after
	 * it, then narrows them to the requested tab, where ALL keeps every valid account. HSA
	 * requests run one after another inside the map, one per account that has a product partner
	 * id.
	 */
	suspend fun loadAccountsFull(info: UserInfo, filter: AccountFilter = AccountFilter.ALL): List<Account> {
		val response: Response<List<ApiAccount>> =
				accountsService.accounts(info.tpaId, info.employerId, info.employeeId).awaitResponse()

		val headers = response.headers()
		// The server's Date header, not the device clock, is the reference for every grace period
		// check in this load. If the header is absent or unparsable, getDate returns null and the
		// current device time is used instead.
		val serverDate = DateTimeUtils.toLocalDateTime(headers.getDate("Date") ?: Date())
		Logger2.d(info, "Server date: $serverDate")
		// A missing body counts as no accounts. Invalid records are dropped here, so they are
		// never mapped and can never be found as another account's carry-over source.
		val apiAccounts: List<ApiAccount> = (response.body() ?: emptyList()).filter(ApiAccount::IsValid)
		Logger2.d(info, "Accounts response: $apiAccounts")

		var accounts = apiAccounts
				.map { apiAccount ->
					val apiHsa = loadHsaAccountInfo(apiAccount, info)

					// contributions of the current and the prior year, keyed by year
					val contributions: Map<Int, ContributionByYear> = if (apiHsa != null) {
						// LinkedHashMap keeps insertion order, so the current year comes before
						// the prior year when the map is iterated.
						val byYear = LinkedHashMap<Int, ContributionByYear>()
						// Without CurrentYear the map stays empty even though HSA data exists. In
						// both entries the boolean is true only when HsaCoverageTier equals S, and
						// every missing amount becomes 0.0.
						apiHsa.CurrentYear?.let { currentYear ->
							val year = currentYear.toInt()
							byYear[year] = ContributionByYear(
									year,
									apiHsa.YourContributionsYTD ?: 0.0,
									apiHsa.EmployerContributionsYTD ?: 0.0,
									apiHsa.CurrentYearContributions ?: 0.0,
									apiHsa.CurrYrFamilyLimit ?: 0.0,
									apiHsa.CurrYrSingleLimit ?: 0.0,
									apiHsa.HsaCoverageTier == "S",
									apiHsa.TotalContributionsYTD ?: 0.0
							)
							// The prior-year entry is keyed one below the current one, so a
							// CurrentYear of N gives keys N and N - 1, and it draws only on the
							// prior-year fields.
							byYear[year - 1] = ContributionByYear(
									year - 1,
									apiHsa.YourPriorYearContributions ?: 0.0,
									apiHsa.EmployerPriorYearContributions ?: 0.0,
									apiHsa.PriorYearContributions ?: 0.0,
									apiHsa.PriorYrFamilyLimit ?: 0.0,
									apiHsa.PriorYrSingleLimit ?: 0.0,
									apiHsa.HsaCoverageTier == "S",
									apiHsa.TotalPriorContributions ?: 0.0
							)
						}
						byYear
					} else {
						emptyMap()
					}

					// The grace period end is moved to the end of its day, so the whole last day
					// still counts when it is compared with the server date.
					val gracePeriodEnd = apiAccount.GracePeriodEndDte?.let {
						DateTimeUtils.endOfDay(DateTimeUtils.toLocalDateTime(it))
					}

					// the other account this one's balance was carried over from
					val sourceAccount = (apiAccounts - apiAccount).firstOrNull {
						(it.FlexAccountKey ?: -1L) > 0L &&
								(apiAccount.SourceFlexAcctKey ?: 0L) > 0L &&
								it.FlexAccountKey != apiAccount.FlexAccountKey &&
								it.FlexAccountKey == apiAccount.SourceFlexAcctKey
					}

					// An account has carry-over in one of two ways. Either it is on or before its
					// grace end with a positive balance and a non-empty carry-over message, or
					// some other account names it as its source.
					val hasCarryover = (gracePeriodEnd != null && serverDate <= gracePeriodEnd &&
							(apiAccount.Balance ?: 0.0) > 0.0 &&
							!apiAccount.CarryoverPeriodCustomMessage.isNullOrEmpty()) ||
							apiAccounts.any {
								// Matches accounts carried over from this one; a record that
								// points at its own key is excluded.
								it.SourceFlexAcctKey == apiAccount.FlexAccountKey &&
										it.FlexAccountKey != apiAccount.FlexAccountKey
							}

					// This amount is added to the account's balance in toAccount. It is the source
					// account's grace carry-over balance while the source is in its grace period,
					// and 0 otherwise or when there is no source.
					val carryOverBalance = if (sourceAccount != null) {
						if (isInGracePeriod(sourceAccount, serverDate)) {
							sourceAccount.GracePeriodCarryoverBalance ?: 0.0
						} else {
							0.0
						}
					} else {
						0.0
					}

					var carryoverAmount: Double? = null
					var carryoverLabel: String? = null
					// Two rules can set the carry-over figure, and they run in this order so that
					// the source-account rule overwrites the first when it applies. Example: this
					// account is in grace with ExpiringAmount 50, and its source has
					// GracePeriodCarryoverBalance 20. The result is carryoverAmount 20 with the
					// source's label.
					if (hasCarryover && isInGracePeriod(apiAccount, serverDate) &&
							(apiAccount.ExpiringAmount ?: 0.0) > 0.0) {
						carryoverAmount = apiAccount.GracePeriodCarryoverBalance
						// A blank or missing custom label falls back to the text Carryover.
						carryoverLabel = DataUtils.nullIfBlank(apiAccount.CarryoverAmountCustomLabel) ?: "Carryover"
					}
					// Unlike carryOverBalance, this rule does not need the source to be in its
					// grace period; a positive carry-over balance is enough.
					if (sourceAccount != null && (sourceAccount.GracePeriodCarryoverBalance ?: 0.0) > 0.0) {
						carryoverAmount = sourceAccount.GracePeriodCarryoverBalance
						carryoverLabel = DataUtils.nullIfBlank(sourceAccount.CarryoverAmountCustomLabel) ?: "Carryover"
					}

					// With a source account, its message is shown only once its grace period is
					// over. Without a source, the account's own message is used whatever the date.
					// Each space becomes a line break, so a three-word message shows as three
					// lines.
					val periodMessage = if (sourceAccount != null) {
						if (!isInGracePeriod(sourceAccount, serverDate)) {
							sourceAccount.CarryoverPeriodCustomMessage
									?.let { DataUtils.nullIfBlank(it) }
									?.replace(' ', '\n')
						} else {
							null
						}
					} else {
						apiAccount.CarryoverPeriodCustomMessage
								?.let { DataUtils.nullIfBlank(it) }
								?.replace(' ', '\n')
					}

					// Expiring amounts count only while the account itself is in its grace period;
					// outside it they are reported as 0.
					val expiringAmount =
							if (isInGracePeriod(apiAccount, serverDate)) apiAccount.ExpiringAmount ?: 0.0 else 0.0
					val inGracePeriod = isInGracePeriod(apiAccount, serverDate)

					// Missing rollover labels become empty strings and missing rollover amounts
					// 0.0, so these four values never reach CarryoverDetails as null.
					val carryoverDetails = CarryoverDetails(
							carryOverBalance,
							periodMessage,
							inGracePeriod,
							expiringAmount,
							apiAccount.AccountDetailInfo?.RolloverInLabel ?: "",
							apiAccount.AccountDetailInfo?.RolloverOutLabel ?: "",
							apiAccount.AccountDetailInfo?.RolloverInAmt ?: 0.0,
							apiAccount.AccountDetailInfo?.RolloverOutAmt ?: 0.0,
							carryoverAmount,
							carryoverLabel
					)

					// After mapping, Account.isValid drops unusable models and the tab filter
					// keeps those whose derived filter matches. An account that is none of
					// current, future or prior has a null filter, so it survives only under ALL.
					toAccount(apiAccount, serverDate, info, contributions, apiHsa, carryoverDetails)
				}
				.filter { it.isValid }
				.filter { filter == AccountFilter.ALL || it.filter == filter }
		// Investor data is loaded only when exactly one HSA or VEBA account is in the DRIVE
		// investment state. With zero such accounts or several, no investor request is made.
		val vebaAccounts =
				accounts.filter { (it.isHSA || it.isVEBA) && it.investmentSolutionState == InvestSolutionState.DRIVE }
		if (vebaAccounts.size == 1) {
			val vebaAccount = vebaAccounts.first()
			val result = loadInvestorsInfo()
			// Only the first account of the first investor is used. Its summary goes onto the
			// matching account, and every other account is kept as it was. The swap matches by
			// equality, so any account equal to vebaAccount is replaced.
			if ((result?.firstOrNull()?.accounts?.size ?: 0) > 0) {
				val updateVebaAccount =
						vebaAccount.copy(investorAccountSummary = result?.firstOrNull()!!.accounts.first().summary)
				accounts = accounts.map { if (it == vebaAccount) updateVebaAccount else it }
			}
		}
		return accounts
	}

	/**
	 * Maps every record the server returns, with no validity check, no tab filter, no HSA lookup
	 * and no carry-over. The balance is therefore the raw Balance, contributionSummary is empty
	 * and hsaSummary is null.
	 */
	suspend fun loadAccountsLight(info: UserInfo): List<Account> {
		val response: Response<List<ApiAccount>> =
				accountsService.accounts(info.tpaId, info.employerId, info.employeeId).awaitResponse()

		val headers = response.headers()
		val serverDate = DateTimeUtils.toLocalDateTime(headers.getDate("Date") ?: Date())
		Logger2.d(info, "Server date: $serverDate")
		val apiAccounts: List<ApiAccount> = response.body() ?: emptyList()
		Logger2.d(info, "Accounts response: $apiAccounts")

		return apiAccounts.map {
			toAccount(it, serverDate, info, emptyMap(), null, null)
		}
	}

	/**
	 * Fetches one account's details by its key and type options and maps each coverage period.
	 * Returns null when the details carry no coverage period list, and an empty list when that
	 * list is empty.
	 */
	suspend fun coveragePeriodInfo(
		tpaId: String,
		employerId: String,
		employeeId: String,
		autoKey: Long, typeOptions: Int,
	): List<CoveragePeriodInfo>? {
		return accountsService.details(
				tpaId, employerId, employeeId, autoKey, typeOptions
		).CoveragePeriodInfo?.map {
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

		// Holdings with a null or blank name are dropped and the rest are sorted by name. A
		// missing description becomes empty and a missing market value becomes 0.0.
		val investments = (details.Portfolio ?: emptyList())
				.filter { !it.Name.isNullOrBlank() }
				.map {
					Investment(it.Name ?: "", it.Description ?: "", it.MarketValue ?: 0.0)
				}
				.sortedBy { it.name }

		// Missing totals default to 0.0, so the result never holds a null balance.
		return InvestmentDetails(
				details.TotalBalance ?: 0.0,
				details.PortfolioBalance ?: 0.0,
				investments
		)
	}

	/**
	 * Returns null without a request when the account has no product partner id. A failed HTTP
	 * status is logged and also returns null, so callers treat both cases as having no HSA data. A
	 * missing FlexAcctId is sent as an empty string.
	 */
	suspend fun loadHsaAccountInfo(account: ApiAccount, info: UserInfo): ApiHSAAccountInfo? {
		if (account.ProductPartnerId.isNullOrEmpty()) {
			return null
		}
		val response = accountsService.hsaAccount(
				info.tpaId, info.employerId, info.employeeId, account.FlexAcctId ?: ""
		).awaitResponse()

		return if (response.isSuccessful) {
			response.body()
		} else {
			Logger2.d(accountsService, "Error during getting HSA details for account ${account.FlexAcctId}")
			null
		}
	}

	/**
	 * There are two adapters because the investors response is parsed either as an array or as a
	 * single object.
	 */
	private val investorAdapter = DataUtils.moshi.adapter(SmaInvestmentsInvestor::class.java)
	private val investorListAdapter = DataUtils.moshi.adapter<List<SmaInvestmentsInvestor>>(
			Types.newParameterizedType(
					MutableList::class.java, SmaInvestmentsInvestor::class.java
			)
	)

	/**
	 * Reads the investors, then each investor's accounts, then each account's summary, one request
	 * at a time, and builds one InvestorInfo per investor. Any exception anywhere in this chain,
	 * from the network or from parsing, is logged and turns the whole result into null rather than
	 * a partial list.
	 */
	suspend fun loadInvestorsInfo(): List<InvestorInfo>? {
		return try {
			// The body is read as a raw string so the same text can be tried against both
			// adapters.
			val json = smaAccRetrofit.getInvestmentsInvestorsAsStringJson()
					?.string()
			// the server answers either with a list of investors or with a single one
			val list = try {
				// Lenient parsing tolerates slightly malformed JSON. A JSON array parses here,
				// while a single object makes this adapter throw and falls through to the
				// single-investor adapter, whose result is wrapped in a one-element list.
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

			// Investors without an id are skipped, since every later request needs that id.
			val resListInvestors: ArrayList<Investor> = arrayListOf()
			list.forEach {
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

				// Accounts with a null or blank id are dropped before summaries are requested. If
				// the accounts response or its list is null, accounts stays null, and the investor
				// is still added with no accounts.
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

				accounts?.forEach { account ->
					val summary =
							smaAccRetrofit.getInvestmentsInvestorAccountSummary(
									investorId = investor.investorId,
									accountId = account.accountId!!
							)
					// A null summary leaves that account out of summaryList, so an investor can
					// end up with fewer entries than accounts.
					summary?.let {
						summaryList.add(
								InvestorAccountWithDetails(
										account = account,
										summary = InvestorAccountSummary(
												accountId = summary.accountId,
												equity = summary.equity?.let {
													// Equity is copied field by field into the app's own
													// types; a null equity or a null position list stays
													// null.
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

				// Each investor with an id yields one InvestorInfo, with an empty account list
				// when no summaries were found.
				result.add(
						InvestorInfo(
								id = investor,
								accounts = if (summaryList.isNullOrEmpty()) listOf() else summaryList
						)
				)
			}

			result

		} catch (e: java.lang.Exception) {
			Logger2.error(this, "Error while loading investors")
			null
		}
	}

	/**
	 * The checks run in this order, so an account that is both current and future counts as
	 * CURRENT.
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
		serverDate: org.threeten.bp.LocalDateTime,
		userInfo: UserInfo,
		gracePeriodsPlans: Map<Int, ContributionByYear>,
		hsaAccountInfo: ApiHSAAccountInfo?,
		carryoverDetails: CarryoverDetails?,
	): Account {
		// Auto-pay shows as enabled only when all three tests pass: the user has the
		// ClaimsCrossOver right, PlanOptions2 lacks the HideAutoPay flag, and the plan MCC flags
		// pass hasAllFlags for the claims-crossover code. Missing flag fields are tested as 0.
		val autoClaimsEnabled = userInfo.hasAccessRight(AccessRight.ClaimsCrossOver) &&
				!(account.PlanOptions2 ?: 0L).hasFlag(PlanOptions2Flags.HideAutoPay) &&
				(account.AccountDetailInfo?.PlanMccFlags ?: 0L)
						.hasAllFlags(Account.AccountDetailsMccFlags.MccFlagsClaimsCrossover.code)

		// Follows the same three-part pattern: an access right, the absence of a hide flag, and
		// the plan extension options passing hasAllFlags for AllowAutoReimbSettings.
		val autoReimbursementEnabled = userInfo.hasAccessRight(AccessRight.UpdateAutoReimbSettings) &&
				!(account.PlanOptions2 ?: 0L).hasFlag(PlanOptions2Flags.HideAutoReimburse) &&
				(account.AccountDetailInfo?.PlanExtOptions ?: 0L)
						.hasAllFlags(Account.AccountDetailsPlanExtOptions.AllowAutoReimbSettings.code)

		// Manual claims default to not allowed when the detail block or its flag is missing.
		val reimbursementEnabled: Boolean = account.AccountDetailInfo?.DpAccAllowManualClaims ?: false

		// Most server nulls become 0, empty strings, false or empty lists, so the model's fields
		// are rarely null. Dates and a few descriptive fields pass through unchanged. The balance
		// includes the carry-over balance worked out by the caller.
		return Account(
				allowManualClaims = reimbursementEnabled,
				flexAccountId = account.FlexAcctId ?: "",
				flexKey = account.FlexAccountKey ?: 0,
				displayHeader = account.AccountDisplayHeader ?: "",
				typeOptions = account.AccountTypeOptions ?: 0,
				availableBalance = account.AvailBalance ?: 0.0,
				balanceDue = account.AccountDetailInfo?.BalanceDue ?: 0.0,
				spent = account.AccountDetailInfo?.Spent ?: 0.0,

				accountType = AccountTypeEnum.valueOf(account.AcctTypeClassCde ?: 0),

				productPartnerId = account.ProductPartnerId ?: "",
				reassociationAcct = DataUtils.nullIfBlank(account.ReassociationAcctNum),
				portfolioBalance = account.PortfolioBalance ?: 0.0,

				payments = account.Payments ?: 0.0,
				isWCABank = account.IsWCABank,
				planStartDate = account.PlanStartDate,
				planEndDate = account.PlanEndDate,
				planUsageDescription = account.AccountDetailInfo?.PlanUsageDescription ?: "",
				priority = account.Priority ?: 0,
				submitClaimsLastDate = account.SubmitClaimsLastDate,
				eligibilityDate = account.AccountDetailInfo?.EligDte,
				optInStatus = account.OptInStatus ?: false,

				contributionSummary = gracePeriodsPlans,

				externalBankAccounts = account.ExternalBankAccounts?.map {
					// Each external bank account is copied field by field, and a missing list
					// becomes an empty one.
					ExternalBankAccountInfo(
							bankAccountStatusCdeEnumeration = it.BankAccountStatusCdeEnumeration,
							bankAcctTypeCdeEnumeration = it.BankAcctTypeCdeEnumeration,
							extBankAcctKey = it.ExtBankAcctKey,
							bankAccountNumber = it.BankAccountNumber,
							bankRoutingNumber = it.BankRoutingNumber,
							bankAcctNickName = it.BankAcctNickName,
							bankAccountName = it.BankAccountName,
							dataPartnerId = it.DataPartnerId,
							confirmDte = it.ConfirmDte,
							tpaId = it.TpaId
					)
				} ?: emptyList(),

				employerPerPayPeriodAmt = hsaAccountInfo?.EmployerPerPayPeriodAmt ?: 0.0,
				employeePerPayPeriodAmt = hsaAccountInfo?.EmployeePerPayPeriodAmt ?: 0.0,

				enableAccountDormancy = account.EnableAccountDormancy ?: false,

				accountTypeStr = account.AccountType ?: account.AccountDetailInfo?.AccountType
				?: "",
				cardEligible = account.CardEligible ?: false,

				serverDate = serverDate,

				acctStatusCde = CardholderAccountStatus.Companion.valueOf(account.AcctStatusCde),

				isLinkedDTR = account.IsLinkedDTR ?: false,
				balance = (account.Balance ?: 0.0) + (carryoverDetails?.carryOverBalance
						?: 0.0),
				annualElection = account.AnnualElection ?: 0.0,
				planId = account.PlanId,

				hsaSummary = hsaAccountInfo?.let {
					// Built only when HSA details were loaded; otherwise hsaSummary is null, as in
					// light loading.
					HSASummary(
							currentYearContributions = it.CurrentYearContributions ?: 0.0,
							currentYearTotContributions = it.CurrentYearTotContributions ?: 0.0,
							currentYearRolloverContributions = it.CurrentYearRolloverContributions
									?: 0.0,
							currentYearDistributions = it.CurrentYearDistributions ?: 0.0,
							currentYearInterestPaid = it.CurrentYearInterestPaid ?: 0.0,

							priorYearContributions = it.PriorYearContributions ?: 0.0,
							totalPriorContributions = it.TotalPriorContributions ?: 0.0,
							priorYearRolloverContributions = it.PriorYearRolloverContributions
									?: 0.0,
							priorYearDistributions = it.PriorYearDistributions ?: 0.0,

							totalAvailableToSpend = it.TotalAvailabletoSpend ?: 0.0,
							trustAcctNum = it.TrustAcctNum ?: ""
					)
				},

				fsaSummary = FSASummary(
						annualElections = account.AnnualElection ?: 0.0,
						totalContributions = account.TotalContributions ?: 0.0,
						payments = account.Payments ?: 0.0,
						deposits = account.AdditionalDeposits ?: 0.0,

						payRollInfo = account.AccountDetailInfo?.AccountPayRollInfo?.let {
							// An AutoDepositCalendarKey of 0 gives no payroll info. Any other
							// value, including a missing one, builds it with 0 defaults.
							if (it.AutoDepositCalendarKey == 0) {
								null
							} else {
								FSAPayrollInfo(
										payrollCycle = it.PayrollCycle ?: 0,
										employerContributionPerCycle = it.EmployerPPPContributionsAmount
												?: 0.0,
										employeeContributionPerCycle = it.EmployeePPPContribution ?: 0.0,
										remainingContributions = it.RemainingContributions ?: 0.0
								)
							}
						},

						planDates = if (account.AccountDetailInfo?.AccountType?.startsWith(
										"CRA",
										true
								) == true) {
							// Accounts whose detail type starts with CRA, in any letter case, get
							// no plan dates.
							null
						} else {
							FSAPlanDates(
									startDate = account.PlanStartDate,
									endDate = account.PlanEndDate,
									lastDayToSpend = account.AccountDetailInfo?.SpendingLastDate,
									lastDayToSubmitClaim = account.AccountDetailInfo?.SubmitClaimsLastDate
							)
						}
				),
				displayableFields = account.DisplayableFields.filter {
					// The display header field is removed from the list, whether it matches by its
					// API name or by any alternative name.
					val fld = DisplayableFields.AccountDisplayHeader
					!(fld.apiDfName == it.OriginalFieldName || (fld.alternativeNames?.contains(
							it.OriginalFieldName
					) == true))
				}.map {
					// the alternative field name is preferred over the original one
					val displayFieldName = it.AlternativeFieldName
							?: it.OriginalFieldName
					// The value is looked up by the original name. PaidYTD reads the Payments
					// property, and the last spending day, under its name or any alternative,
					// reads SpendingLastDate. Any other name is taken as an ApiAccount property
					// name, and an unknown name yields an empty value.
					val originalFieldName = it.OriginalFieldName
					val spendingField = DisplayableFields.LastDayforSpending
					val value = when {
						originalFieldName == DisplayableFields.PaidYTD.apiDfName ->
							propertyDisplayValue(account, "Payments")
						originalFieldName == spendingField.apiDfName ||
								(spendingField.alternativeNames ?: emptyList()).contains(originalFieldName) ->
							propertyDisplayValue(account, "SpendingLastDate")
						else -> propertyDisplayValue(account, originalFieldName ?: "")
					}
					// The label is empty only when both the alternative and the original name are
					// null.
					DisplayableField(
							label = displayFieldName ?: "",
							value = value,
							originalFieldName = it.OriginalFieldName
					)
				},

				externalFunded = account.ExternalFunded ?: false,

				acctTypeClassDescription = account.AcctTypeClassDescription,
				coveragePeriodInfoList = account.AccountDetailInfo?.CoveragePeriodInfo?.map {
					// Coverage periods are mapped by the same helper as coveragePeriodInfo, so
					// both paths produce identical entries.
					toCoveragePeriodInfo(it)
				} ?: emptyList(),

				customPlanDescription = account.CustomPlanDescription ?: "",
				showCustomPlanDescriptionInCoveragePeriods = account.AccountDetailInfo?.ShowCustomPlanDescriptionInCoveragePeriods
						?: false,

				isHSAAdvanceAccessible = account.AccountDetailInfo?.HsaAdvAccessibilityFlag
						?: false,
				isHSAAdvanceEligible = account.AccountDetailInfo?.HsaAdvEligibility ?: false,

				hsaAdvance = HsaAdvance(
						totalDisbursableBalance = account.AccountDetailInfo?.HsaAdvTotalDisbursableBal
								?: 0.0,
						current = HsaAdvanceItem(
								initialAmount = account.AccountDetailInfo?.HsaAdvInitialAmt ?: 0.0,
								depositOffsetYtd = account.AccountDetailInfo?.HsaAdvDepositOffsetYtd
										?: 0.0,
								usedYtd = account.AccountDetailInfo?.HsaAdvUsedYtd ?: 0.0,
								pendingAuthorizations = hsaAccountInfo?.PendingAuthorizations ?: 0.0,
								availableBalance = account.AccountDetailInfo?.HsaAdvAvailBal ?: 0.0
						),
						currentOutstanding = HsaAdvanceOutstandingItem(
								initialAmount = account.AccountDetailInfo?.HsaAdvUsedYtd ?: 0.0,
								depositOffsetYtd = account.AccountDetailInfo?.HsaAdvRecoveredYtd
										?: 0.0,
								usedYtd = account.AccountDetailInfo?.HsaAdvOutstandingBal ?: 0.0
						),
						prior = HsaAdvanceItem(
								initialAmount = account.AccountDetailInfo?.PriorYearHsaAdvInitialAmt
										?: 0.0,
								depositOffsetYtd = account.AccountDetailInfo?.PriorYearHsaAdvDepositOffsetYtd
										?: 0.0,
								usedYtd = account.AccountDetailInfo?.PriorYearHsaAdvUsedYtd ?: 0.0,
								pendingAuthorizations = 0.0,
								availableBalance = account.AccountDetailInfo?.PriorYearHsaAdvAvailBal
										?: 0.0
						),
						priorOutstanding = HsaAdvanceOutstandingItem(
								initialAmount = account.AccountDetailInfo?.PriorYearHsaAdvUsedYtd
										?: 0.0,
								depositOffsetYtd = account.AccountDetailInfo?.PriorYearHsaAdvRecoveredYtd
										?: 0.0,
								usedYtd = account.AccountDetailInfo?.PriorYearHsaAdvOutstandingBal
										?: 0.0
						),
						future = account.AccountDetailInfo?.FutureYearHsaAdvInitialAmt ?: 0.0
				),

				carryoverDetails = carryoverDetails,

				planOptions2 = account.PlanOptions2 ?: 0,
				mccFlags = account.AccountDetailInfo?.MccFlags ?: 0,
				internalFlexAcctOptions = account.AccountDetailInfo?.InternalFlexAcctOptions ?: 0L,
				isAutoPayEnabled = autoClaimsEnabled,
				isAutoReimbursementEnabled = autoReimbursementEnabled,
				expiringAmountCustomLabel = account.ExpiringAmountCustomLabel,

				investmentSolutionState = userInfo.investmentSolutionStates
						.firstOrNull { it.flexAcctId == account.FlexAcctId }
						?.let { InvestSolutionState.fromInt(it.investSolutionState) }
						?: InvestSolutionState.NONE,

				productPartnerAcctStatus = account.ProductPartnerAcctStatus ?: -1,

				hideCoveragePeriodDetails = account.HideCoveragePeriodDetails ?: false,
				hidePayrollInfoAndCharts = account.HidePayrollInfoAndCharts ?: false,
				hideDeadlinesChartAndData = account.HideDeadlinesChartAndData ?: false,

				preauthBalance = account.PreauthBalance ?: 0.0,
		)
	}

	// Reads the named property of the account and formats it with the adapter its annotation names, if any
	private fun propertyDisplayValue(account: ApiAccount, propertyName: String): String {
		// Reflection over ApiAccount's Kotlin properties finds the property by its exact name. A
		// missing property or a null value gives an empty string.
		val property = ApiAccount::class.memberProperties.firstOrNull { it.name == propertyName }
		val value = property?.get(account) ?: return ""
		// The first UsesAdapter annotation on the property, if there is one, formats the value
		// through its adapter's engine. Otherwise, or when that chain yields null, plain toString
		// is used.
		val usesAdapter = property.annotations.firstOrNull { it is UsesAdapter } as UsesAdapter?
		return usesAdapter?.adapter?.engine?.invoke(value) ?: value.toString()
	}

	/**
	 * Reads the unmodified detail JSON so every other field goes back as the server gave it,
	 * changes only the claims-crossover bit in MccFlags, and posts the whole object. OPT_IN sets
	 * the bit and every other type clears it. Example: if the code were 4, flags 5 would stay 5 on
	 * opt-in and become 1 otherwise.
	 */
	suspend fun updateAutoPayment(
		info: UserInfo,
		account: Account,
		autoPayType: AutoPaymentType,
	) {
		val response = accountsService.unmodifiedAccountDetails(
				info.tpaId, info.employerId, info.employeeId, account.flexKey, account.typeOptions
		)
		val originalJson = JSONObject(response.string())

		// A missing key starts from 0, so the update then writes only the chosen bit, or 0.
		var mccFlags =
				if (originalJson.has(mccFlagsKey)) originalJson.getLong(mccFlagsKey) else 0L
		mccFlags = when (autoPayType) {
			AutoPaymentType.OPT_IN -> mccFlags or Account.AccountDetailsMccFlags.MccFlagsClaimsCrossover.code
			else -> mccFlags and Account.AccountDetailsMccFlags.MccFlagsClaimsCrossover.code.inv()
		}
		originalJson.put(mccFlagsKey, mccFlags)

		// The update is sent through smaAccRetrofit with a fixed 0 argument. An exception from the
		// read or from JSON parsing stops the method before any update is sent.
		smaAccRetrofit.updateDetails(
				info.tpaId, info.employerId, info.employeeId, account.flexKey, account.typeOptions, 0,
				originalJson.toString()
		)
	}

	/**
	 * Uses the same read, modify and write steps as the overload above, applied to the provider
	 * auto-pay bit of InternalFlexAcctOptions. PROVIDER sets the bit and every other type clears
	 * it.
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

	/**
	 * Missing amounts become 0.0 and the custom description flag becomes false; dates, the life
	 * event and the description pass through unchanged.
	 */
	private fun toCoveragePeriodInfo(p: ApiCoveragePeriod) = CoveragePeriodInfo(
			annualElection = p.AnnualElection ?: 0.0,
			remainingBalance = p.DisbBal ?: 0.0,
			processedToDate = p.DispPTD ?: 0.0,
			endDate = p.EndDate,
			startDate = p.StartDate,
			lifeEvent = p.LifeEventDesc,
			customPlanDescription = p.CustomPlanDescription,
			showCustomPlanDescriptionInCoveragePeriods = p.ShowCustomPlanDescriptionInCoveragePeriods
					?: false,
	)

	// true when the server date lies after the plan's last day and within the grace period
	fun isInGracePeriod(account: ApiAccount?, serverDate: org.threeten.bp.LocalDateTime): Boolean {
		// Without an account, a plan end date or a grace end date, there is no grace period.
		if (account == null || account.PlanEndDate == null || account.GracePeriodEndDte == null) {
			return false
		}
		// Both dates are moved to the end of their day before being turned into milliseconds. The
		// grace period therefore starts one millisecond after the plan's last day ends and
		// includes the whole grace end day.
		val pe = DateTimeUtils.toEpochMillis(
				DateTimeUtils.endOfDay(
						DateTimeUtils.toLocalDateTime(account.PlanEndDate)
				)
		)
		val ge = DateTimeUtils.toEpochMillis(
				DateTimeUtils.endOfDay(
						DateTimeUtils.toLocalDateTime(account.GracePeriodEndDte)
				)
		)
		val now = DateTimeUtils.toEpochMillis(serverDate)
		// Example: if the plan's last day ends at millisecond 1000, a server time of 1000 is not
		// yet in grace, 1001 is, and so is any time up to the end of the grace end day.
		return (pe + 1) <= now && now <= ge
	}

	/**
	 * These are the JSON keys of the two flag fields that the update methods read and rewrite in
	 * the raw detail object.
	 */
	private val mccFlagsKey = "MccFlags"
	private val internalFlexAcctOptionsKey = "InternalFlexAcctOptions"
}
