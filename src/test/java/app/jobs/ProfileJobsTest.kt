package app.jobs

import com.wage_parity.fismobile.R
import com.zenrador.fismobile.api.ApiExternalBankAccount
import com.zenrador.fismobile.model.profile.AccountType
import com.zenrador.fismobile.model.ReimbursementMethod
import androidx.lifecycle.viewModelScope
import app.withdrawal.form.WithdrawalAccountForm
import kotlinx.coroutines.runBlocking
import java.util.Date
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

    private fun seedParticipant() = TbJobs.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001")

    private fun loadedProfile(): ProfileViewModel {
        val vm = TbJobs.get<ProfileViewModel>()
        SignedInApp.await { vm.profileUserState.data.value != null && vm.dependentsState.data.value != null && vm.hsaAccountsState.data.value != null }
        return vm
    }

    @Test
    fun j51_theProfileHubLoadsTheSignedInEmployee() {
        TbJobs.signIn()

        assertEquals("Jane", loadedProfile().profileUserState.data.value!!.firstName)
        assertTrue(TbJobs.received("GET", "participant/employee/"))
    }

    @Test
    fun j52_personalInfoLoadsDependentsAndBankAccounts() {
        TbJobs.signIn()
        val vm = loadedProfile()

        assertEquals(listOf("Max", "John"), vm.dependentsState.data.value!!.map { it.firstName })
        assertEquals(2, vm.hsaAccountsState.data.value!!.size)
    }

    @Test
    fun j53_editingPersonalInfoSavesTheNewEmail() {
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
        TbJobs.signIn()
        val vm = TbJobs.get<DependentViewModel>()

        vm.lookupDependentDetails("DDoe1")
        SignedInApp.await { vm.details.data.value != null }

        assertEquals("Max", vm.details.data.value!!.firstName)
        assertEquals("Springfield", vm.details.data.value!!.city)
    }

    @Test
    fun j55_editingADependentSavesTheNewCity() {
        val user = TbJobs.signIn()
        val profileUser = loadedProfile().profileUserState.data.value!!
        val details = TbJobs.get<DependentViewModel>().let { d ->
            d.lookupDependentDetails("DDoe1")
            SignedInApp.await { d.details.data.value != null }
            d.details.data.value!!
        }
        val vm: DependentEditViewModel = GlobalContext.get().koin.get { parametersOf(details, profileUser) }
        vm.addressFields.cityField.valueObservable.set("Chicago")

        runBlocking { vm.updateDependentSubmit(user, vm.addressFields) }

        val max = seedParticipant().getAsJsonArray("dependents").map { it.asJsonObject }.first { it.get("DependentID").asString == "DDoe1" }
        assertEquals("Chicago", max.get("City").asString)
    }

    @Test
    fun j57_choosingAReimbursementMethodSavesIt() {
        TbJobs.signIn()
        val vm = TbJobs.get<ProfileEditViewModel>()
        vm.profileFields.reimbursementMethod = ReimbursementMethod.DIRECT_DEPOSIT

        vm.updateProfile()
        SignedInApp.await { vm.profileUser.data.value != null }

        assertEquals(2, seedParticipant().getAsJsonObject("employee").get("ReimbursementMethod").asInt)
    }

    @Test
    fun j56_addingADependentSendsItToTheServer() {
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
