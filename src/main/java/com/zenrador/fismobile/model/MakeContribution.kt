/*
 * Holds the form state for making a contribution as data-binding observables. The default values
 * of canSubmit and withdrawalAccountList refer to the account, date and amount parameters before
 * them, so they follow whatever instances the caller passes or the defaults create. Each
 * recomputes its value on every read.
 */
package com.zenrador.fismobile.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.core.FormBindings
import app.core.RangeNumberValidator
import com.zenrador.fismobile.api.PendingContributionYearEnumeration
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.account.ExternalBankAccountInfo
import org.threeten.bp.LocalDate

data class MakeContribution @JvmOverloads constructor(
        var account: ObservableField<Account> = ObservableField(),
        var contributionDate: ObservableField<LocalDate?> = ObservableField(),
        var contributionYear: PendingContributionYearEnumeration = PendingContributionYearEnumeration.CURRENT_YEAR,
        val contributionAmount: FormBindings<Double> = FormBindings(arrayListOf(RangeNumberValidator(1.0, false, null, 6)), null),

        var accountSelectionEnabled: Boolean = true,

        val withdrawalAccount: ObservableField<ExternalBankAccountInfo?> = ObservableField(),

        //Custom ObservableBoolean to handle condition from multiple sources
        val canSubmit: ObservableBoolean = object : ObservableBoolean(account,contributionDate, contributionAmount.valueObservable) {
            /**
             * The dependencies passed above make this field signal a change whenever account, date
             * or amount changes; with an account and date set but an invalid amount, it reads
             * false.
             */
            override fun get(): Boolean = account.get() != null && contributionDate.get() != null && contributionAmount.isValid()

        },

        val withdrawalAccountList: ObservableField<List<ExternalBankAccountInfo>?> = object : ObservableField<List<ExternalBankAccountInfo>?>(account) {
            // Depends on account, so it refreshes on account change; returns null while no account
            // is selected.
            override fun get(): List<ExternalBankAccountInfo>? = account.get()?.activeExternalBankAccounts


        },

        val hasPriorYearContribution: ObservableBoolean = ObservableBoolean(true))
