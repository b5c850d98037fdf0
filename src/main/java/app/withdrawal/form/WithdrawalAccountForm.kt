/*
 * Holds the bindings and validation rules for a withdrawal bank account form: bank name, account
 * number, routing number, two confirmation fields and the account type. Each confirmation field
 * carries a rule tied to its original field's value. Error observables turn rule results into
 * string resource ids for display. formValid recomputes whenever any field value changes and is
 * true only when every field returned by allFields passes; accountType has no rules.
 */
package app.withdrawal.form

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zenrador.fismobile.model.profile.AccountType
import com.wage_parity.fismobile.R
import app.core.FormBindings
import app.core.PredicateValidator
import app.core.RoutingNumberPredicate
import app.core.Validators.createNotBlankRule
import app.core.Validators.createNotBlankRules
import app.core.Validators.createObservableRule

open class WithdrawalAccountForm() {

	@JvmField val bankName = createNotBlankRules<String>()
	@JvmField val accountNumber = createNotBlankRules<String>()

	/**
	 * The routing number must pass both the routing-number predicate and the not-blank rule, and
	 * each is later queried by its tag.
	 */
	@JvmField val routingNumber = FormBindings<String>(mutableListOf(
			PredicateValidator("ROUTING_NUMBER_TAG", RoutingNumberPredicate.INSTANCE),
			createNotBlankRule()
	), null)

	@JvmField val accountType = ObservableField<AccountType>(AccountType.CHECKING)

	@JvmField val accountNumberConfirmField = FormBindings<String>(mutableListOf(
			createNotBlankRule(),
			createObservableRule(accountNumber.valueObservable)
	), null)

	@JvmField val routingNumberConfirmField = FormBindings<String>(mutableListOf(
			createNotBlankRule(),
			createObservableRule(routingNumber.valueObservable)
	), null)

	/**
	 * This must stay below every field that allFields() lists, since it reads them during
	 * initialization.
	 */
	@JvmField val formValid = FormValidity(this, *allFields().map { it.valueObservable }.toTypedArray())

	// Each error observable yields a string resource id, or null when the input is valid
	val accountNumberConfirmError: ObservableField<Int?>
		get() = object : ObservableField<Int?>(accountNumber.valueObservable, accountNumberConfirmField.valueObservable) {
			override fun get(): Int? = when {
				// Checks run in order, so an empty confirmation reports the empty error before any
				// mismatch. A true value from errorFor is treated as the rule passing.
				!accountNumberConfirmField.errorFor("NOT_BLANK").get() -> R.string.withdrawal_account_validation_error_account_number_confirmation
				accountNumberConfirmField.errorFor("EQUAL_TEXT").get() -> null
				else -> R.string.withdrawal_account_validation_error_account_number_not_match
			}
		}

	val routingNumberConfirmError: ObservableField<Int?>
		get() = object : ObservableField<Int?>(routingNumber.valueObservable, routingNumberConfirmField.valueObservable) {
			override fun get(): Int? = when {
				!routingNumberConfirmField.errorFor("NOT_BLANK").get() -> R.string.withdrawal_account_validation_error_routing_number_confirmation_empty
				routingNumberConfirmField.errorFor("EQUAL_TEXT").get() -> null
				else -> R.string.withdrawal_account_validation_error_routing_number_does_not_match
			}
		}

	val routingNumberError: ObservableField<Int?>
		get() = object : ObservableField<Int?>(routingNumber.valueObservable, routingNumberConfirmField.valueObservable) {
			override fun get(): Int? = when {
				// An empty routing number reports the empty error ahead of the format check.
				!routingNumber.errorFor("NOT_BLANK").get() -> R.string.withdrawal_account_validation_error_routing_number_empty
				routingNumber.errorFor("ROUTING_NUMBER_TAG").get() -> null
				else -> R.string.withdrawal_account_validation_error_routing_number_invalid
			}
		}

	fun allFields(): List<FormBindings<*>> = listOf(bankName, accountNumber, routingNumber, accountNumberConfirmField, routingNumberConfirmField)

	class FormValidity(private val form: WithdrawalAccountForm, vararg deps: ObservableField<*>) : ObservableBoolean(*deps) {
		override fun get(): Boolean {
			val allFields = form.allFields() as List<FormBindings<*>>
			// An empty list counts as valid. Otherwise a single failing field makes the whole form
			// invalid.
			return if (allFields.isEmpty()) true
			else allFields.all { it.isValid() }
		}
	}
}
