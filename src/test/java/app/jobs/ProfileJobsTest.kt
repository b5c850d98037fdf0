package app.jobs

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.view.CurrencyEditTextView
import com.zenrador.fismobile.fragment.dependent.DependentDetailsFragment
import app.account.lookup.BaseWebViewFragment
import com.zenrador.fismobile.fragment.billpay.EditWithdrawalAccountFragment
import com.zenrador.fismobile.fragment.billpay.PaymentSelectCodeDeliveryFragment
import com.zenrador.fismobile.fragment.billpay.WithdrawalAccountFragment
import com.zenrador.fismobile.fragment.home.HomeFragment
import com.zenrador.fismobile.fragment.profile.AccountValidationFragment
import com.zenrador.fismobile.fragment.profile.AddDependentBirthDateFragment
import com.zenrador.fismobile.fragment.profile.AddDependentFragment
import com.zenrador.fismobile.fragment.profile.EditDependentFragment
import com.zenrador.fismobile.fragment.profile.EditProfileFragment
import com.zenrador.fismobile.fragment.profile.HsaContributionsAccountDetailsFragment
import com.zenrador.fismobile.fragment.profile.HsaContributionsAccountFormFragment
import com.zenrador.fismobile.fragment.profile.PersonalInfoFragment
import com.zenrador.fismobile.fragment.profile.Profile2Fragment
import com.zenrador.fismobile.fragment.profile.ProfileWithdrawalAccountFragment
import com.zenrador.fismobile.fragment.profile.ReimbursementMethodFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import testsupport.SignedInApp
import testsupport.SignedInApp.await
import testsupport.SignedInApp.awaitScreen
import testsupport.SignedInApp.awaitText
import testsupport.SignedInApp.sent
import testsupport.SignedInApp.shownTexts
import testsupport.SignedInApp.tapText
import testsupport.SignedInApp.views

/** J43 and J51-J59 from the app's start by taps, signed in as jdoe (one stand-in per class: the profile changes in job order). */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ProfileJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = SignedInApp.startBackend()
        @JvmStatic @AfterClass fun down() = SignedInApp.stopBackend()
    }

    @get:Rule val task = SignedInApp.taskEnd()

    private fun employee() = SignedInApp.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonObject("employee")
    private fun dependents() = SignedInApp.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonArray("dependents").map { it.asJsonObject }

    /** Header profile button -> profile hub -> Personal information, loaded. */
    private fun personalInfo(): FragmentActivity {
        val main = SignedInApp.fromProfileHub(Profile2Fragment.ProfileAction.PERSONAL_INFORMATION)
        awaitScreen<PersonalInfoFragment>(main)
        awaitText(main, "12 Elm Street")
        return main
    }

    /** The shown input whose hint or row label is [label], focused as a tap does, then [text] typed. */
    private fun type(main: FragmentActivity, label: String, text: String) {
        val root = main.findViewById<View>(R.id.content_container)
        val input = views<EditText>(root).firstOrNull { it.isShown && it.hint?.toString() == label }
            ?: views<View>(root).filter { row -> row !is EditText && views<EditText>(row).size == 1 &&
                views<TextView>(row).any { it !is EditText && it.text.toString().removeSuffix(":").trim() == label } }
                .map { views<EditText>(it).single() }.firstOrNull { it.isShown }
            ?: throw AssertionError("no input \"$label\" in " + SignedInApp.texts(root))
        input.requestFocus()
        input.setText(text)
        SignedInApp.settle(main)
    }

    /** The one-time code step: the mobile number on file (analyze asked for a text message), the code typed, Verify. */
    private fun passTheCodeStep(main: FragmentActivity) {
        assertTrue(sent("POST", "securelogon/analyze/jdoe"))
        SignedInApp.tap(main, R.id.two_fa_verification_second_option)
        SignedInApp.tap(main, R.id.two_fa_verification_continue)
        await(main, { "no code sent: " + SignedInApp.dialogs(main).map { SignedInApp.texts(it) } }) { SignedInApp.backend.lastCode() != null }
        SignedInApp.dialogWith(main, main.getString(R.string.two_fa_code_sent))?.let { tapText(main, main.getString(R.string.ok), it) }
        SignedInApp.typeCode(SignedInApp.currentFragment(main)!!.requireView(), SignedInApp.backend.lastCode())
        tapText(main, main.getString(R.string.two_fa_verify))
    }

    /**
     * Activity tab -> "Add expense": the claims portal, whose page asks for the direct-deposit settings (its
     * EditDirectDeposit redirect, handed to the screen's JavaScript handler as the page's script does) -> the method screen.
     */
    private fun reimbursementMethodFromThePortal(): FragmentActivity {
        val main = SignedInApp.home()
        SignedInApp.tap(main, R.id.account_activity_graph)
        tapText(main, "Add expense")
        awaitScreen<BaseWebViewFragment>(main).doRedirect("""{"to":"EditDirectDeposit"}""")
        awaitScreen<ReimbursementMethodFragment>(main)
        return main
    }

    /**
     * J43: Edit personal information -> the direct-deposit row -> the bill-pay withdrawal account -> "Edit account" ->
     * the one-time code -> the form: Savings ticked, the new account typed, Submit -> back on the withdrawal account
     * screen, which shows it (also when opened again); the stand-in stored the account with its type.
     */
    @Test
    fun j43_theBillPayWithdrawalAccountIsChangedAfterTheOneTimeCode() {
        val main = personalInfo()
        tapText(main, main.getString(R.string.prof_edit_personal_info))
        awaitScreen<EditProfileFragment>(main)
        SignedInApp.tap(main, R.id.profile_reimbursement_method)
        awaitScreen<WithdrawalAccountFragment>(main)
        awaitText(main, "First Prairie Bank")
        tapText(main, main.getString(R.string.bill_pay_withdrawal_account_edit))
        awaitScreen<PaymentSelectCodeDeliveryFragment>(main)
        passTheCodeStep(main)
        awaitScreen<EditWithdrawalAccountFragment>(main)
        tapText(main, main.getString(R.string.bill_pay_withdrawal_account_savings))
        typeBankAccount(main, "First Prairie Bank", "77701234" to "77701234", "071000013" to "071000013")
        tapText(main, main.getString(R.string.submit))

        await(main, { "no save" }) { sent("PUT", "participant/employee/") }
        awaitScreen<WithdrawalAccountFragment>(main)
        val saved = employee()
        assertEquals(listOf("77701234", "071000013", "2"), listOf("Bank1EncryptedAccountNo", "Bank1RoutingNo", "Bank1AcctType").map { saved[it].asString })
        val showsTheSavedAccount = {
            awaitText(main, "****1234")
            assertTrue(shownTexts(main).toString(), "Savings" in shownTexts(main) && shownTexts(main).none { "6789" in it })
        }
        showsTheSavedAccount()
        // back, and the withdrawal account opened again
        main.onBackPressed()
        awaitScreen<EditProfileFragment>(main)
        SignedInApp.tap(main, R.id.profile_reimbursement_method)
        awaitScreen<WithdrawalAccountFragment>(main)
        showsTheSavedAccount()
    }

    @Test
    fun j51_theProfileHubShowsTheSignedInEmployee() {
        val main = SignedInApp.signIn()
        SignedInApp.openProfileHub(main)
        awaitText(main, "Jane Q Doe")
        assertTrue(shownTexts(main).containsAll(listOf("JD", "Personal information", "Cards", "Communication settings", "Login settings")))
        assertTrue(sent("GET", "participant/employee/"))
    }

    @Test
    fun j52_personalInfoShowsLabelledDetailsDependentsAndBankAccounts() {
        employee().addProperty("ReimbursementMethod", 1) // the seed's check (J43's save chose direct deposit)
        val main = personalInfo()
        awaitText(main, "Max Doe")
        val shown = shownTexts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("Jane Q Doe", "Date of birth:", "Apr 12, 1988", "Home phone:", "(555) 765-4321",
            "Mobile phone:", "(555) 123-4567", "E-mail:", "j****doe@example.com", "Reimbursement method:", "Check", "John R Doe")))
        assertFalse(shown.contains(":"))
    }

    @Test
    fun j53_editedContactsAndAddressAreSaved() {
        val main = personalInfo()
        tapText(main, main.getString(R.string.prof_edit_personal_info))
        awaitScreen<EditProfileFragment>(main)
        awaitText(main, "Springfield")
        // (each reply of the profile fills the form anew: the user types once it has loaded)
        SignedInApp.awaitQuiet()
        SignedInApp.backend.clearRequests()
        // an empty zip is refused, with its message
        type(main, "ZIP code", "")
        tapText(main, "Save")
        awaitText(main, main.getString(R.string.dependent_editor_error_zip_empty))
        assertFalse(sent("PUT", "participant/employee/"))
        type(main, "ZIP code", "62701")
        type(main, "E-mail", "jane.new@example.com")
        type(main, "Home phone", "5550001111")
        type(main, "City", "Chicago")
        tapText(main, "Save")

        await(main, { "no save" }) { sent("PUT", "participant/employee/") }
        val saved = employee()
        assertEquals("jane.new@example.com", saved["EmployeeLoginEmail"].asString)
        assertEquals("5550001111", saved["HomePhone"].asString)
        assertEquals("5551234567", saved["MobilePhone"].asString)
        assertEquals("Chicago", saved["City"].asString)
        assertEquals("IL", saved["State"].asString)
    }

    @Test
    fun j54_aDependentsLabelledDetails() {
        val main = personalInfo()
        tapText(main, "Max Doe")
        awaitScreen<DependentDetailsFragment>(main)
        awaitText(main, "Springfield")
        assertTrue(shownTexts(main).toString(), shownTexts(main).containsAll(listOf("Max Doe", "Relationship:", "Phone:", "(555) 123-4567", "SSN:")))
        assertTrue(sent("GET", "participant/dependents/details/"))
    }

    @Test
    fun j55_aDependentsTypedCityAndChosenStateAreSaved() {
        val main = personalInfo()
        tapText(main, "Max Doe")
        awaitScreen<DependentDetailsFragment>(main)
        awaitText(main, "Springfield")
        tapText(main, main.getString(R.string.prof_edit_dependent))
        val edit = awaitScreen<EditDependentFragment>(main)
        // the form opens filled from the dependent
        assertTrue(views<EditText>(main.findViewById(R.id.content_container)).map { it.text.toString() }.containsAll(listOf("12 Elm Street", "Springfield", "62701")))
        type(main, "City", "Austin")
        SignedInApp.tap(edit.binding!!.zipContainer) // the home address's state row: every state is offered
        SignedInApp.tapDialogText(main, "Texas")
        SignedInApp.tapDialogText(main, main.getString(R.string.ok))
        tapText(main, "Save")

        await(main, { "no save" }) { dependents().first { it["DependentID"].asString == "DDoe1" }["City"].asString == "Austin" }
        assertEquals("TX", dependents().first { it["DependentID"].asString == "DDoe1" }["State"].asString)
        awaitScreen<DependentDetailsFragment>(main)
        awaitText(main, "Austin") // the details load again
    }

    @Test
    fun j56_anIncompleteDependentIsRefusedThenAddedWithItsAccountAndACard() {
        val main = personalInfo()
        tapText(main, main.getString(R.string.prof_add_dependent))
        awaitScreen<AddDependentFragment>(main)
        tapText(main, main.getString(R.string.prof_next))
        awaitText(main, main.getString(R.string.prof_error_relationship))

        type(main, "First name", "Lily")
        type(main, "Last name", "Doe")
        type(main, "SSN", "123456789")
        SignedInApp.tap(main, R.id.relationship)
        SignedInApp.tapDialogText(main, main.getString(R.string.dependent_relation_child))
        SignedInApp.tapDialogText(main, main.getString(R.string.ok))
        SignedInApp.tap(main, R.id.add_dependent_birth_date_text)
        awaitScreen<AddDependentBirthDateFragment>(main)
        tapText(main, "1")
        awaitScreen<AddDependentFragment>(main)
        tapText(main, main.getString(R.string.prof_same_address))
        assertTrue(shownTexts(main).toString(), shownTexts(main).any { it.matches(Regex("[A-Z][a-z]{2} 1, \\d{4}")) }) // the picked day
        tapText(main, main.getString(R.string.prof_next))

        // the form passes: the accounts step for the new dependent
        awaitScreen<com.zenrador.fismobile.fragment.profile.AddDependentAccountsFragment>(main)
        awaitText(main, "Choose the accounts Lily can use")
        tapText(main, "Dependent Care FSA 2025") // the accounts open chosen: this one is left out
        tapText(main, main.getString(R.string.yes))
        tapText(main, main.getString(R.string.submit))
        SignedInApp.tapDialogText(main, main.getString(R.string.ok)) // "The dependent has been saved."
        awaitScreen<PersonalInfoFragment>(main)

        val lily = dependents().single { it["FirstName"].asString == "Lily" }
        assertEquals("FSA-2026-1001,HSA-1001,HRA-2026-1001", lily["FlexAcctIds"].asJsonArray.single().asString)
        val cards = SignedInApp.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonArray("cards")
        assertTrue(cards.any { it.asJsonObject["DependentId"].asString == lily["DependentID"].asString })
    }

    @Test
    fun j57_theReimbursementMethodIsSavedFromThePortal() {
        val main = reimbursementMethodFromThePortal()
        SignedInApp.backend.clearRequests()
        tapText(main, main.getString(R.string.reimbursement_method_check).uppercase())
        tapText(main, main.getString(R.string.submit))

        awaitScreen<HomeFragment>(main)
        assertTrue(sent("PUT", "participant/employee/"))
        assertEquals(1, employee()["ReimbursementMethod"].asInt)
    }

    @Test
    fun j58_theDirectDepositAccountIsSavedOnceItsConfirmationsMatch() {
        val main = reimbursementMethodFromThePortal()
        tapText(main, main.getString(R.string.reimbursement_method_direct_deposit).uppercase())
        tapText(main, main.getString(R.string.submit))
        awaitScreen<ProfileWithdrawalAccountFragment>(main)
        awaitText(main, "First Prairie Bank") // the account on file
        SignedInApp.backend.clearRequests()
        typeBankAccount(main, "Prairie Credit Union", "55501234" to "55501235", "021000021" to "021000099")
        // each mismatch is refused with its message, and nothing is sent
        for ((message, fix) in listOf(R.string.withdrawal_account_validation_error_account_number_not_match to ("Confirm account number" to "55501234"),
                R.string.withdrawal_account_validation_error_routing_number_does_not_match to ("Confirm routing number" to "021000021"))) {
            tapText(main, main.getString(R.string.submit))
            await(main, { "no message" }) { SignedInApp.dialogWith(main, main.getString(message)) != null }
            tapText(main, main.getString(R.string.ok), SignedInApp.dialogWith(main, main.getString(message))!!)
            type(main, fix.first, fix.second)
        }
        assertFalse(sent("PUT", "participant/employee/"))
        tapText(main, main.getString(R.string.submit))

        // saved: the saved account awaits its validation, "Later" -> back home
        SignedInApp.tapDialogText(main, main.getString(R.string.account_validation_dialog_later))
        awaitScreen<HomeFragment>(main)
        val saved = employee()
        assertEquals(listOf("Prairie Credit Union", "55501234", "021000021", "2", "6"),
            listOf("Bank1BankName", "Bank1EncryptedAccountNo", "Bank1RoutingNo", "ReimbursementMethod", "BankAcctValStatus").map { saved[it].asString })
    }

    /** Types a bank account into a form's bank name, account number and routing number fields, each with its confirmation. */
    private fun typeBankAccount(main: FragmentActivity, bank: String, account: Pair<String, String>, routing: Pair<String, String>) {
        type(main, "Bank name", bank)
        type(main, "Account number", account.first)
        type(main, "Confirm account number", account.second)
        type(main, "Routing number", routing.first)
        type(main, "Confirm routing number", routing.second)
    }

    /** Types [text] into [input] key by key, as a keyboard does, a frame apart. */
    private fun typeKeys(main: FragmentActivity, input: EditText, text: String) {
        input.requestFocus()
        text.forEach { input.text.append(it); SignedInApp.settle(main) }
    }

    /**
     * J59: Personal information -> the savings account, awaiting its trial deposits -> Validate -> the three
     * amounts typed key by key -> the validate button: verified, and the stand-in marks the account active.
     */
    @Test
    fun j59_theTrialDepositsTypedOnTheValidationScreenVerifyTheAccount() {
        val main = personalInfo()
        val accounts = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.hsa_contribution_accounts_list)
        await(main, { "no bank accounts" }) { accounts.childCount > 1 }
        SignedInApp.tap(accounts.getChildAt(1)) // the savings account, awaiting its trial deposits
        awaitScreen<HsaContributionsAccountDetailsFragment>(main)
        tapText(main, main.getString(R.string.prof_validate_account))
        val validation = awaitScreen<AccountValidationFragment>(main)
        val inputs = views<CurrencyEditTextView>(validation.requireView())
        typeKeys(main, inputs[0], "0.12") // "$0.1" stays as typed, so the last key is taken
        inputs[1].setText("0.37")
        inputs[2].setText("0.05")
        assertEquals(listOf("\$0.12", "\$0.37", "\$0.05"), inputs.map { it.text.toString() })
        tapText(main, main.getString(R.string.prof_validate_account))

        SignedInApp.tapDialogText(main, main.getString(android.R.string.ok))
        val savings = SignedInApp.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonArray("bankAccounts")
            .map { it.asJsonObject }.single { it["ExtBankAcctKey"].asInt == 2002 }
        assertEquals(1, savings["BankAccountStatusCdeEnumeration"].asInt)
    }

    /**
     * J59: Personal information -> "Add a bank account": Submit on the empty form sends nothing; the labelled
     * fields typed, Submit -> back on Personal information; the stand-in stored the account for the HSA's custodian.
     */
    @Test
    fun j59b_aNewHsaContributionBankAccountIsAdded() {
        val main = personalInfo()
        tapText(main, main.getString(R.string.prof_add_hsa_account))
        awaitScreen<HsaContributionsAccountFormFragment>(main)
        awaitText(main, "Health Savings Account") // the account whose custodian gets the bank account, loaded
        tapText(main, main.getString(R.string.submit))
        assertFalse(sent("POST", "hsa/externalbankaccounts/"))
        type(main, "Nickname", "Household")
        typeBankAccount(main, "Prairie Credit Union", "99901234" to "99901234", "021000021" to "021000021")
        tapText(main, main.getString(R.string.submit))

        awaitScreen<PersonalInfoFragment>(main)
        val added = SignedInApp.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonArray("bankAccounts")
            .map { it.asJsonObject }.single { it["BankAcctNickName"]?.asString == "Household" }
        assertEquals(listOf("Prairie Credit Union", "****1234", "021000021", "DP-ALPHA"),
            listOf("BankAccountName", "BankAccountNumber", "BankRoutingNumber", "DataPartnerId").map { added[it].asString })
    }
}
