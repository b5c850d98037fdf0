package app.jobs

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.ProfileBinding
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.fragment.profile.AddDependentFragment
import com.zenrador.fismobile.fragment.dependent.DependentDetailsFragment
import com.zenrador.fismobile.fragment.profile.EditProfileFragment
import com.zenrador.fismobile.fragment.profile.EditDependentFragment
import com.zenrador.fismobile.fragment.profile.HsaContributionsAccountDetailsFragment
import com.zenrador.fismobile.fragment.profile.PersonalInfoFragment
import com.zenrador.fismobile.fragment.profile.Profile2Fragment
import com.zenrador.fismobile.api.ApiExternalBankAccount
import com.zenrador.fismobile.model.profile.AccountType
import com.zenrador.fismobile.model.ReimbursementMethod
import androidx.lifecycle.viewModelScope
import app.withdrawal.form.WithdrawalAccountForm
import kotlinx.coroutines.runBlocking
import java.util.Date
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.RuntimeEnvironment
import profile.DependentEditViewModel
import profile.DependentEditorViewModel
import profile.HsaAccountFormViewModel
import profile.SetWithdrawalAccountCoroutine
import profile.addDependentSubmit
import profile.ProfileEditViewModel
import profile.ProfileViewModel
import profile.updateDependentSubmit
import profile.updateProfile
import app.dependent.DependentViewModel
import testsupport.SignedInApp
import testsupport.TbJobs

/** J51-J59: the profile screens' view models after a real sign-in as jdoe, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // one stand-in per class: the profile changes in job order
class ProfileJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = TbJobs.startBackend()
        @JvmStatic @AfterClass fun down() = TbJobs.stopBackend()
    }

    /** Lets the screens' pending layout passes run while the test's app is still up. */
    @After fun settle() = ShadowLooper.idleMainLooper()

    private fun seedParticipant() = TbJobs.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001")

    /** Header profile button -> profile hub -> Personal information. */
    private fun openPersonalInfo(): Pair<FragmentActivity, PersonalInfoFragment> {
        val main = PcpsScreens.fromProfileHub(Profile2Fragment.ProfileAction.PERSONAL_INFORMATION)
        val screen = PcpsScreens.awaitScreen<PersonalInfoFragment>(main)
        SignedInApp.await { SignedInApp.shownTexts(main).any { it.startsWith("12 Elm Street Apt 4\n") } }
        return main to screen
    }

    /** Personal information -> its edit button: the edit-profile screen. */
    private fun openEditProfile(): EditProfileFragment {
        val (main, info) = openPersonalInfo()
        DataBindingUtil.getBinding<ProfileBinding>(info.requireView())!!.phoneText.performClick()
        return PcpsScreens.awaitScreen(main)
    }

    private fun loadedProfile(): ProfileViewModel {
        val vm = TbJobs.get<ProfileViewModel>()
        SignedInApp.await { vm.profileUserState.data.value != null && vm.dependentsState.data.value != null && vm.hsaAccountsState.data.value != null }
        return vm
    }

    @Test
    fun j51_theProfileHubLoadsTheSignedInEmployee() {
        val main = SignedInApp.signIn()
        PcpsScreens.openProfileHub(main)
        PcpsScreens.layOutLists(main.window.decorView)
        assertTrue(SignedInApp.shownTexts(main).containsAll(listOf("JD", "Jane Q Doe", "Personal information", "Cards", "Communication settings", "Login settings")))
        TbJobs.signIn()

        assertEquals("Jane", loadedProfile().profileUserState.data.value!!.firstName)
        assertTrue(TbJobs.received("GET", "participant/employee/"))
    }

    @Test
    fun j52_personalInfoLoadsDependentsAndBankAccounts() {
        val (main, _) = openPersonalInfo()
        assertTrue(SignedInApp.shownTexts(main).containsAll(listOf("Jane Q Doe", "Apr 12, 1988", "(555) 123-4567", "j****doe@example.com")))
        TbJobs.signIn()
        val vm = loadedProfile()

        assertEquals(listOf("Max", "John"), vm.dependentsState.data.value!!.map { it.firstName })
        assertEquals(2, vm.hsaAccountsState.data.value!!.size)
    }

    @Test
    fun j53_editingPersonalInfoSavesTheNewEmail() {
        val edit = openEditProfile()
        assertTrue(SignedInApp.shownTexts(edit.requireActivity()).containsAll(listOf("Check", "12 Elm Street", "Apt 4", "Springfield", "62701")))
        TbJobs.signIn()
        val profileUser = loadedProfile().profileUserState.data.value!!
        val vm = TbJobs.get<ProfileEditViewModel>()
        vm.populateFields(profileUser, RuntimeEnvironment.getApplication().resources.getStringArray(R.array.states))
        vm.profileFields.emailField.valueObservable.set("jane.new@example.com")

        // the save once the screen's fields pass (their validity comes from the attached text views)
        vm.updateProfile()
        SignedInApp.await { vm.profileUser.data.value != null }

        assertEquals("jane.new@example.com", seedParticipant().getAsJsonObject("employee").get("EmployeeLoginEmail").asString)
    }

    @Test
    fun j54_aDependentsDetailsLoad() {
        val (main, info) = openPersonalInfo()
        val dependents = DataBindingUtil.getBinding<ProfileBinding>(info.requireView())!!.transactionsList // the dependents' rows
        SignedInApp.await { PcpsScreens.layOutLists(dependents); dependents.childCount == 2 }
        PcpsScreens.tapText(main, "Max Doe", dependents)

        val details = PcpsScreens.awaitScreen<DependentDetailsFragment>(main)
        SignedInApp.await { details.viewModel.details.data.value != null }
        assertTrue(TbJobs.received("GET", "participant/dependents/details/"))
        assertEquals("Springfield", details.viewModel.details.data.value!!.city)
        assertTrue(SignedInApp.shownTexts(main).toString(), SignedInApp.shownTexts(main).containsAll(listOf("Max Doe", "(555) 123-4567")))
    }

    @Test
    fun j55_editingADependentSavesTheNewCity() {
        val (main, info) = openPersonalInfo()
        val dependents = DataBindingUtil.getBinding<ProfileBinding>(info.requireView())!!.transactionsList
        SignedInApp.await { PcpsScreens.layOutLists(dependents); dependents.childCount == 2 }
        PcpsScreens.tapText(main, "Max Doe", dependents)
        val details = PcpsScreens.awaitScreen<DependentDetailsFragment>(main)
        SignedInApp.await { details.viewModel.details.data.value != null }
        // the details card opens the edit screen
        details.binding!!.viewCard.performClick()
        val edit = PcpsScreens.awaitScreen<EditDependentFragment>(main)
        assertEquals("Springfield", edit.editViewModel.addressFields.cityField.valueObservable.get())
        // the city as typed (the form's field; the typed text does not reach it on this host)
        edit.editViewModel.addressFields.cityField.valueObservable.set("Chicago")

        // what the save button launches once the form passes (on this host the masked phone field does not report
        // its valid number, so the button's check stops at INVALID_PHONE)
        runBlocking { edit.editViewModel.updateDependentSubmit(TbJobs.signIn(), edit.editViewModel.addressFields) }

        val max = seedParticipant().getAsJsonArray("dependents").map { it.asJsonObject }.first { it.get("DependentID").asString == "DDoe1" }
        assertEquals("Chicago", max.get("City").asString)
    }

    @Test
    fun j57_choosingAReimbursementMethodSavesIt() {
        // the edit-profile screen, whose reimbursement row leads here through the one-time-code check (handshake key)
        assertTrue(SignedInApp.shownTexts(openEditProfile().requireActivity()).contains("Check"))
        TbJobs.signIn()
        val vm = TbJobs.get<ProfileEditViewModel>()
        vm.profileFields.reimbursementMethod = ReimbursementMethod.DIRECT_DEPOSIT

        vm.updateProfile()
        SignedInApp.await { vm.profileUser.data.value != null }

        assertEquals(2, seedParticipant().getAsJsonObject("employee").get("ReimbursementMethod").asInt)
    }

    @Test
    fun j56_addingADependentSendsItToTheServer() {
        val (main, info) = openPersonalInfo()
        DataBindingUtil.getBinding<ProfileBinding>(info.requireView())!!.profileAddDependent.performClick()
        PcpsScreens.awaitScreen<AddDependentFragment>(main)
        val user = TbJobs.signIn()
        val vm = TbJobs.get<DependentEditorViewModel>()
        vm.form.firstName.valueObservable.set("Lily")
        vm.form.lastName.valueObservable.set("Doe")
        vm.form.birthDate = Date(1_500_000_000_000L)

        val id = runBlocking { vm.addDependentSubmit(user, emptyList(), false) }

        val added = seedParticipant().getAsJsonArray("dependents").map { it.asJsonObject }.first { it.get("DependentID").asString == id }
        assertEquals("Lily", added.get("FirstName").asString)
    }

    @Test
    fun j58_settingTheDirectDepositAccountSavesItPendingValidation() {
        TbJobs.signIn()
        val vm = loadedProfile()
        val form = WithdrawalAccountForm()
        form.accountNumberConfirmation.valueObservable.set("Credit Union")
        form.accountNumber.valueObservable.set("55501234")
        form.routingNumber.valueObservable.set("271070801")

        // what the account screen's save button runs
        vm.profileUserFlow.loadInScopeWithUser(vm.viewModelScope) { user, _ -> SetWithdrawalAccountCoroutine(vm, form)(user) }
        SignedInApp.await { vm.profileUserFlow.data.value != null }

        val employee = seedParticipant().getAsJsonObject("employee")
        assertEquals("271070801", employee.get("Bank1RoutingNo").asString)
        assertEquals(2, employee.get("ReimbursementMethod").asInt)
        assertTrue(employee.has("_trialDeposits")) // the stand-in's trial deposits for a changed account
    }

    @Test
    fun j59_anAddedHsaContributionAccountAwaitsTrialDepositValidation() {
        val (main, info) = openPersonalInfo()
        val accounts = DataBindingUtil.getBinding<ProfileBinding>(info.requireView())!!.dependentsList // the HSA bank accounts' rows
        SignedInApp.await { PcpsScreens.layOutLists(accounts); accounts.childCount > 0 }
        accounts.getChildAt(0).performClick()
        PcpsScreens.awaitScreen<HsaContributionsAccountDetailsFragment>(main)
        TbJobs.signIn()
        val vm: HsaAccountFormViewModel = GlobalContext.get().koin.get { parametersOf(null, null) }
        SignedInApp.await { vm.loadAction.data.value != null }
        val custodian = vm.formState.selectedAccount.get()!!

        // what the form's save button sends for a new account
        val account = ApiExternalBankAccount("Prairie savings", "55507777", null, "Rainy day", AccountType.SAVINGS.value,
            "071000013", null, custodian.productPartnerId, null, vm.sessionManager.userInfo.tpaId)
        vm.saveAction.loadInScopeWithUser(vm.viewModelScope) { _, _ -> vm.createExternalBankAccount(account) }
        SignedInApp.await { vm.saveAction.data.value != null }

        val added = loadedProfile().hsaAccountsState.data.value!!.single { it.nickname == "Rainy day" }
        assertEquals("DP-ALPHA", added.dataPartnerId)
        assertEquals("****7777", added.number)
    }
}
