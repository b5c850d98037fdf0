package jobs.td

import app.contact.ContactUsViewModel
import app.jobs.PcpsScreens
import app.ui.clicks.BaseBindingActivity
import app.ui.clicks.ViewClickListener
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.fragment.contactus.ContactUsFragment
import com.zenrador.fismobile.fragment.faq.FaqFragment
import com.zenrador.fismobile.fragment.information.FeedbackFragment
import com.zenrador.fismobile.fragment.messages.MessageSettingsEditMobileNumberFragment
import com.zenrador.fismobile.fragment.messages.MessageSettingsFragment
import com.zenrador.fismobile.fragment.profile.Profile2Fragment.ProfileAction
import com.zenrador.fismobile.fragment.statement.StatementDeliveryFragment
import com.zenrador.fismobile.fragment.taxFormDelivery.TaxFormDeliveryFragment
import testsupport.SignedInApp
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

/** Settings jobs J65-J71: each screen reached from the app's start, then its view model from the app's Koin graph. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private lateinit var user: UserInfo

    @Before
    fun signIn() {
        user = TdSession.signIn()
    }

    @Test
    fun j65_messageSettingsLoadNotificationMethods() = runBlocking {
        val main = PcpsScreens.fromProfileHub(ProfileAction.COMMUNICATION_SETTINGS)
        PcpsScreens.awaitScreen<MessageSettingsFragment>(main)
        PcpsScreens.awaitText(main, "Card transactions")
        assertTrue(SignedInApp.shownTexts(main).containsAll(listOf("Claim status", "Security alerts", "Email")))
        val container = TdSession.get<NotificationViewModel>().fetchNotificationMethods()
        assertTrue(container.toString(), TdSession.sent("GET", "communications/notifications/"))
        assertTrue(TdSession.sent("GET", "communications/mobile/"))
    }

    @Test
    fun j66_addMobileNumberPostsDigitsOnly() = runBlocking {
        val main = PcpsScreens.fromProfileHub(ProfileAction.COMMUNICATION_SETTINGS)
        PcpsScreens.awaitScreen<MessageSettingsFragment>(main)
        PcpsScreens.awaitText(main, "Edit mobile number")
        PcpsScreens.tapText(main, "Edit mobile number")
        PcpsScreens.awaitScreen<MessageSettingsEditMobileNumberFragment>(main)
        assertTrue(SignedInApp.shownTexts(main).contains("(555) 123-4567"))
        val vm = TdSession.get<AddMobilePhoneViewModel>()
        vm.phoneNumber.set("(555) 010-2030")
        AddMobilePhoneSendPhoneCoroutine(vm).invoke(user)
        assertTrue(TdSession.received().toString(), TdSession.sent("POST", "communications/mobile/") &&
                TdSession.sent("POST", "/5550102030"))
    }

    @Test
    fun j67_statementDeliveryLoadsOptionPerHsaAccount() = runBlocking {
        TdSession.makeHsaCurrent()
        // the CHANGE_ELECTRONIC_DELIVERY opportunity's destination (NotificationCenterViewModel.navigationIdFor)
        val main = SignedInApp.signIn() as BaseBindingActivity<*>
        main.navigateTo(R.id.statement_delivery_graph)
        PcpsScreens.awaitScreen<StatementDeliveryFragment>(main)
        val types = StatementDeliveryReloadCoroutine(TdSession.get<StatementDeliveryViewModel>()).invoke(user)
        assertTrue(types.isNotEmpty())
        assertTrue(TdSession.sent("GET", "HSAStatements/deliveryOption/"))
    }

    @Test
    fun j68_taxFormDeliveryLoadsOption() = runBlocking {
        TdSession.makeHsaCurrent()
        // the SIGN_UP_FOR_ELECTRONIC_TAX_FORMS opportunity's destination (NotificationCenterViewModel.navigationIdFor)
        val main = SignedInApp.signIn() as BaseBindingActivity<*>
        main.navigateTo(R.id.tax_form_graph)
        PcpsScreens.awaitScreen<TaxFormDeliveryFragment>(main)
        val types = TdSession.get<TaxFormViewModel>().loadTaxFormTypes()
        assertTrue(types.isNotEmpty())
        assertTrue(TdSession.sent("GET", "HSATaxForms/deliveryOption/"))
    }

    @Test
    fun j70_contactUsLoadsEmployerContact() = runBlocking {
        val main = SignedInApp.signIn()
        PcpsScreens.openSideMenuItem(main, R.string.side_menu_faq)
        // the FAQ screen's contact-us handler (ViewClickListener 11; no view of the built screen carries it)
        ViewClickListener(PcpsScreens.awaitScreen<FaqFragment>(main), 11).onClick(main.window.decorView)
        PcpsScreens.awaitScreen<ContactUsFragment>(main)
        val contact = TdSession.get<ContactUsViewModel>().loadEmployeeContact(user)
        assertTrue(contact.toString(), TdSession.sent("GET", "participant/employee/contact/"))
    }

    @Test
    fun j69_faqListsEmployerQuestions() {
        val main = SignedInApp.signIn()
        PcpsScreens.openSideMenuItem(main, R.string.side_menu_faq)
        PcpsScreens.awaitScreen<FaqFragment>(main)
        PcpsScreens.awaitText(main, "What is an FSA?")
        val vm = TdSession.get<FaqViewModel>()
        val faqs = TdSession.awaitData(vm.faqItems) { vm.loadFaq() }
        assertTrue(faqs.toString(), faqs.any { it.infoName == "What is an FSA?" })
    }

    @Test
    fun j71_feedbackIsMailedThroughSendGrid() = runBlocking {
        val main = SignedInApp.signIn()
        PcpsScreens.openSideMenuItem(main, R.string.side_menu_feedback)
        PcpsScreens.awaitScreen<FeedbackFragment>(main)
        SendGridCoroutine(TdSession.get<SendGridViewModel>(), "Great app").invoke()
        assertTrue(TdSession.backend.outbox().toString(), TdSession.backend.outbox().any { it.text().contains("Great app") })
    }

    companion object {
        @BeforeClass @JvmStatic fun start() = TdSession.startBackend()
        @AfterClass @JvmStatic fun stop() = TdSession.stopBackend()
    }
}
