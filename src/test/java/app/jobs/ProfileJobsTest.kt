package app.jobs

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.fragment.dependent.DependentDetailsFragment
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
import com.zenrador.fismobile.fragment.twoFa.EnterCodeFragment
import com.zenrador.fismobile.fragment.twoFa.SelectCodeDeliveryFragment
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

/** J51-J59 from the app's start by taps, signed in as jdoe (one stand-in per class: the profile changes in job order). */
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

    /** Edit personal information -> the reimbursement-method row -> the one-time code by text message -> the method screen. */
    private fun reimbursementMethodAfterTheCode(): FragmentActivity {
        val main = personalInfo()
        tapText(main, main.getString(R.string.prof_edit_personal_info))
        awaitScreen<EditProfileFragment>(main)
        SignedInApp.tap(main, R.id.profile_reimbursement_method)
        awaitScreen<SelectCodeDeliveryFragment>(main)
        assertTrue(sent("POST", "securelogon/analyze/jdoe"))
        SignedInApp.tap(main, R.id.two_fa_verification_second_option) // the mobile number on file (analyze asked for a text message)
        SignedInApp.tap(main, R.id.two_fa_verification_continue)
        val code = awaitScreen<EnterCodeFragment>(main)
        await(main, { "no code sent: " + SignedInApp.dialogs(main).map { SignedInApp.texts(it) } }) { SignedInApp.backend.lastCode() != null }
        SignedInApp.dialogWith(main, main.getString(R.string.two_fa_code_sent))?.let { tapText(main, main.getString(R.string.ok), it) }
        SignedInApp.typeCode(code.requireView(), SignedInApp.backend.lastCode())
        tapText(main, main.getString(R.string.two_fa_verify))
        awaitScreen<ReimbursementMethodFragment>(main)
        return main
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
    fun j55_aDependentsTypedCityIsSaved() {
        val main = personalInfo()
        tapText(main, "Max Doe")
        awaitScreen<DependentDetailsFragment>(main)
        awaitText(main, "Springfield")
        tapText(main, main.getString(R.string.prof_edit_dependent))
        awaitScreen<EditDependentFragment>(main)
        // the form opens filled from the dependent
        assertTrue(views<EditText>(main.findViewById(R.id.content_container)).map { it.text.toString() }.containsAll(listOf("12 Elm Street", "Springfield", "62701")))
        type(main, "City", "Chicago")
        tapText(main, "Save")

        await(main, { "no save" }) { dependents().first { it["DependentID"].asString == "DDoe1" }["City"].asString == "Chicago" }
        awaitScreen<DependentDetailsFragment>(main)
        awaitText(main, "Chicago") // the details load again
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
    fun j57_theReimbursementMethodIsSavedAfterTheOneTimeCode() {
        val main = reimbursementMethodAfterTheCode()
        SignedInApp.backend.clearRequests()
        tapText(main, main.getString(R.string.reimbursement_method_check).uppercase())
        tapText(main, main.getString(R.string.submit))

        awaitScreen<EditProfileFragment>(main)
        assertTrue(sent("PUT", "participant/employee/"))
        assertEquals(1, employee()["ReimbursementMethod"].asInt)
    }

    @Test
    fun j58_theDirectDepositAccountIsSavedAfterTheOneTimeCode() {
        val main = reimbursementMethodAfterTheCode()
        tapText(main, main.getString(R.string.reimbursement_method_direct_deposit).uppercase())
        tapText(main, main.getString(R.string.submit))
        awaitScreen<ProfileWithdrawalAccountFragment>(main)
        awaitText(main, "First Prairie Bank") // the account on file
        type(main, "Bank name", "Prairie Credit Union")
        type(main, "Account number", "55501234")
        type(main, "Confirm account number", "55501234")
        type(main, "Routing number", "021000021")
        type(main, "Confirm routing number", "021000021")
        tapText(main, main.getString(R.string.submit))

        // saved: back on Edit profile (the update answers with the profile read before it, so no validation prompt)
        awaitScreen<EditProfileFragment>(main)
        awaitText(main, main.getString(R.string.reimbursement_method_direct_deposit))
        val saved = employee()
        assertEquals(listOf("Prairie Credit Union", "55501234", "021000021", "2", "6"),
            listOf("Bank1BankName", "Bank1EncryptedAccountNo", "Bank1RoutingNo", "ReimbursementMethod", "BankAcctValStatus").map { saved[it].asString })
    }

    @Test
    fun j59_theAddAccountFormOpensAndTheDetailsValidateButtonOpensTheValidation() {
        val main = personalInfo()
        tapText(main, main.getString(R.string.prof_add_hsa_account))
        awaitScreen<HsaContributionsAccountFormFragment>(main)
        main.onBackPressedDispatcher.onBackPressed()
        awaitScreen<PersonalInfoFragment>(main)

        val accounts = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.hsa_contribution_accounts_list)
        await(main, { "no bank accounts" }) { accounts.childCount > 1 }
        SignedInApp.tap(accounts.getChildAt(1)) // the savings account, awaiting its trial deposits
        awaitScreen<HsaContributionsAccountDetailsFragment>(main)
        tapText(main, main.getString(R.string.prof_validate_account))
        awaitScreen<AccountValidationFragment>(main)
    }
}
