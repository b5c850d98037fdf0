package jobs.td

import app.contact.ContactUsViewModel
import app.contact.loadEmployeeContact
import app.quanotix.FaqViewModel
import app.quanotix.loadFaq
import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.NotificationViewModel
import profile.fetchNotificationMethods
import viewmodel.opportunity.coroutines.AddMobilePhoneSendPhoneCoroutine
import viewmodel.opportunity.coroutines.AddMobilePhoneViewModel
import viewmodel.opportunity.coroutines.StatementDeliveryReloadCoroutine
import viewmodel.opportunity.coroutines.StatementDeliveryViewModel
import viewmodel.opportunity.coroutines.TaxFormViewModel
import viewmodel.email.SendGridCoroutine
import viewmodel.email.SendGridViewModel

/** Settings jobs J65-J71 through the screens' view models from the app's Koin graph after a real sign-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private lateinit var user: UserInfo

    @Before
    fun signIn() {
        user = TdSession.signIn()
    }

    @Test
    fun j65_messageSettingsLoadNotificationMethods() = runBlocking {
        val container = TdSession.get<NotificationViewModel>().fetchNotificationMethods()
        assertTrue(container.toString(), TdSession.sent("GET", "communications/notifications/"))
        assertTrue(TdSession.sent("GET", "communications/mobile/"))
    }

    @Test
    fun j66_addMobileNumberPostsDigitsOnly() = runBlocking {
        val vm = TdSession.get<AddMobilePhoneViewModel>()
        vm.phoneNumber.set("(555) 010-2030")
        AddMobilePhoneSendPhoneCoroutine(vm).invoke(user)
        assertTrue(TdSession.received().toString(), TdSession.sent("POST", "communications/mobile/") &&
                TdSession.sent("POST", "/5550102030"))
    }

    @Test
    fun j67_statementDeliveryLoadsOptionPerHsaAccount() = runBlocking {
        TdSession.makeHsaCurrent()
        val types = StatementDeliveryReloadCoroutine(TdSession.get<StatementDeliveryViewModel>()).invoke(user)
        assertTrue(types.isNotEmpty())
        assertTrue(TdSession.sent("GET", "HSAStatements/deliveryOption/"))
    }

    @Test
    fun j68_taxFormDeliveryLoadsOption() = runBlocking {
        TdSession.makeHsaCurrent()
        val types = TdSession.get<TaxFormViewModel>().loadTaxFormTypes()
        assertTrue(types.isNotEmpty())
        assertTrue(TdSession.sent("GET", "HSATaxForms/deliveryOption/"))
    }

    @Test
    fun j70_contactUsLoadsEmployerContact() = runBlocking {
        val contact = TdSession.get<ContactUsViewModel>().loadEmployeeContact(user)
        assertTrue(contact.toString(), TdSession.sent("GET", "participant/employee/contact/"))
    }

    @Test
    fun j69_faqListsEmployerQuestions() {
        val vm = TdSession.get<FaqViewModel>()
        val faqs = TdSession.awaitData(vm.faqItems) { vm.loadFaq() }
        assertTrue(faqs.toString(), faqs.any { it.infoName == "What is an FSA?" })
    }

    @Test
    fun j71_feedbackIsMailedThroughSendGrid() = runBlocking {
        SendGridCoroutine(TdSession.get<SendGridViewModel>(), "Great app").invoke()
        assertTrue(TdSession.backend.outbox().toString(), TdSession.backend.outbox().any { it.text().contains("Great app") })
    }

    companion object {
        @BeforeClass @JvmStatic fun start() = TdSession.startBackend()
        @AfterClass @JvmStatic fun stop() = TdSession.stopBackend()
    }
}
