package jobs.td

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import app.core.LoadableRequest
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import viewmodel.opportunity.coroutines.StatementDeliveryViewModel
import viewmodel.opportunity.coroutines.TaxFormViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.zenrador.fismobile.fragment.statement.StatementDeliveryConfirmation
import com.zenrador.fismobile.fragment.taxFormDelivery.TaxFormDeliveryConfirmation
import org.junit.Assert.assertEquals
import java.util.Locale
import app.jobs.PcpsScreens
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.fragment.faq.FaqFragment
import com.zenrador.fismobile.fragment.information.FeedbackFragment
import com.zenrador.fismobile.fragment.messages.MessageSettingsEditMobileNumberFragment
import com.zenrador.fismobile.fragment.messages.MessageSettingsFragment
import com.zenrador.fismobile.fragment.messages.MessageSettingsAddMobileNumberFragment
import app.databinding.PhoneNumberBinding
import com.zenrador.fismobile.fragment.messages.MessageSettingItemFragment
import com.zenrador.fismobile.fragment.profile.Profile2Fragment.ProfileAction
import com.zenrador.fismobile.fragment.statement.StatementDeliveryFragment
import com.zenrador.fismobile.fragment.taxFormDelivery.TaxFormDeliveryFragment
import testsupport.SignedInApp
import app.quanotix.FaqViewModel
import app.quanotix.loadFaq
import com.zenrador.fismobile.model.user.UserInfo
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowAlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.ButtonWithLabelsBinding
import org.robolectric.RobolectricTestRunner

/**
 * Settings jobs J65-J71, each screen reached from the app's start as the user reaches it, then run on the screen
 * (choose and save, remove the number, send, the FAQ's contact link); J69 also loads the FAQ through the screen's view model.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private lateinit var user: UserInfo

    @Before
    fun signIn() {
        user = TdSession.signIn()
    }

    @Test
    fun j65_chooseHowClaimStatusMessagesAreDelivered() = withParticipantList("notificationMethods") { methods ->
        val main = PcpsScreens.fromProfileHub(ProfileAction.COMMUNICATION_SETTINGS)
        PcpsScreens.awaitScreen<MessageSettingsFragment>(main)
        PcpsScreens.awaitText(main, "Card transactions")
        assertTrue(SignedInApp.shownTexts(main).containsAll(listOf("Claim status", "Security alerts")))
        TdSession.tapText(main, "Claim status")
        PcpsScreens.awaitScreen<MessageSettingItemFragment>(main)
        TdSession.tapText(main, main.getString(R.string.communication_channel_none))
        TdSession.awaitOn(main, { TdSession.received().toString() }) { TdSession.sent("POST", "communications/notifications/") }
        TdSession.awaitScreen<MessageSettingsFragment>(main)
        val claimStatus = methods.map { it.asJsonObject }.first { it.get("CustTempType").asInt == 1 }
        val chosen = claimStatus.getAsJsonArray("DeliveryMethods").map { it.asJsonObject }.single { it.get("IsSelected").asBoolean }
        assertEquals("None", chosen.get("MethodName").asString)
    }

    @Test
    fun j66_editMobileNumberScreenRemovesTheNumber() = withParticipantList("mobilePhones") { phones ->
        val main = PcpsScreens.fromProfileHub(ProfileAction.COMMUNICATION_SETTINGS)
        PcpsScreens.awaitScreen<MessageSettingsFragment>(main)
        PcpsScreens.awaitText(main, "Edit mobile number")
        PcpsScreens.tapText(main, "Edit mobile number")
        val edit = PcpsScreens.awaitScreen<MessageSettingsEditMobileNumberFragment>(main)
        PcpsScreens.awaitText(main, "(555) 123-4567")
        // the screen's button acts on the number shown (DispatchingClickListener kind 10); the screen then closes
        TdSession.clickOn(DataBindingUtil.getBinding<ButtonWithLabelsBinding>(edit.requireView())!!.actionButton)
        TdSession.awaitOn(main, { TdSession.received().toString() }) { TdSession.sent("DELETE", "communications/mobile/") }
        TdSession.awaitScreen<MessageSettingsFragment>(main)
        assertEquals(0, phones.size())
    }

    @Test
    fun j66_addMobileNumberWhenNoneIsRegistered() = withParticipantList("mobilePhones") { phones ->
        while (phones.size() > 0) phones.remove(0)
        val main = PcpsScreens.fromProfileHub(ProfileAction.COMMUNICATION_SETTINGS)
        PcpsScreens.awaitScreen<MessageSettingsFragment>(main)
        TdSession.tapText(main, main.getString(R.string.message_settings_add_mobile))
        val add = PcpsScreens.awaitScreen<MessageSettingsAddMobileNumberFragment>(main)
        val form = DataBindingUtil.getBinding<PhoneNumberBinding>(add.requireView())!!
        form.phoneNumberInput.binding.editText.setText("5550102030")
        TdSession.clickOn(form.termsCheckBox)
        TdSession.awaitOn(main, { "submit stays disabled" }) { form.submitButton.isEnabled }
        TdSession.clickOn(form.submitButton)
        TdSession.awaitOn(main, { TdSession.received().toString() }) { TdSession.sent("POST", "communications/mobile/") }
        TdSession.awaitScreen<MessageSettingsFragment>(main)
        assertEquals("15550102030", phones.single().asJsonObject.get("PhoneNumber").asString)
    }

    @Test
    fun j67_chooseElectronicAndPaperStatementsFromTheOpportunity() {
        TdSession.makeHsaCurrent()
        // side menu Opportunities -> the CHANGE_ELECTRONIC_DELIVERY opportunity's card -> statement_delivery_graph
        val main = fromOpportunity("OPP-STMT", "CHANGE_ELECTRONIC_DELIVERY", "Get your HSA statements electronically")
        val screen = TdSession.awaitScreen<StatementDeliveryFragment>(main)
        // the screen's own load of the current option (a late answer would reset the choice)
        awaitLoaded<StatementDeliveryViewModel>(main, screen, R.id.statement_delivery_graph) { it.loadDeliveryRequest }
        TdSession.tapText(main, main.getString(R.string.statement_delivery_electronic_and_paper_delivery).uppercase(Locale.US))
        TdSession.tapText(main, main.getString(R.string.submit))
        TdSession.awaitScreen<StatementDeliveryConfirmation>(main)
        TdSession.awaitText(main, "Your statements will be delivered by mail and electronically.")
        assertTrue(TdSession.received().toString(), TdSession.sent("GET", "HSAStatements/deliveryOption/") &&
                TdSession.sent("PUT", "HSAStatements/deliveryOption/"))
        assertEquals("B", delivery("statementDelivery").asString)
    }

    @Test
    fun j68_chooseElectronicTaxFormsFromTheOpportunity() {
        TdSession.makeHsaCurrent()
        // side menu Opportunities -> the SIGN_UP_FOR_ELECTRONIC_TAX_FORMS opportunity's card -> tax_form_graph
        val main = fromOpportunity("OPP-TAX", "SIGN_UP_FOR_ELECTRONIC_TAX_FORMS", "Get your HSA tax forms electronically")
        val screen = TdSession.awaitScreen<TaxFormDeliveryFragment>(main)
        awaitLoaded<TaxFormViewModel>(main, screen, R.id.tax_form_graph) { it.taxFormTypes }
        TdSession.tapText(main, main.getString(R.string.tax_form_delivery_electronic_delivery_email).uppercase(Locale.US))
        TdSession.tapText(main, main.getString(R.string.submit))
        TdSession.awaitScreen<TaxFormDeliveryConfirmation>(main)
        TdSession.awaitText(main, "Your tax forms will be delivered electronically.")
        assertTrue(TdSession.received().toString(), TdSession.sent("GET", "HSATaxForms/deliveryOption/") &&
                TdSession.sent("PUT", "HSATaxForms/deliveryOption/"))
        assertEquals(1, delivery("taxFormDelivery").asInt)
    }

    @Test
    fun j70_contactUsFromTheFaqScreen() {
        // an employer with no FAQ: the FAQ screen offers its "contact us" link instead of the list
        val faq = TdSession.backend.data().getAsJsonArray("faq")
        val saved = faq.deepCopy()
        while (faq.size() > 0) faq.remove(0)
        try {
            val main = TdSession.start()
            TdSession.sideMenu(main, main.getString(R.string.side_menu_faq))
            val screen = TdSession.awaitScreen<FaqFragment>(main)
            val link = screen.requireView().findViewById<TextView>(R.id.faq_contact_us)
            TdSession.awaitOn(main, { "no contact link" }) { link.text.contains(main.getString(R.string.faq_link_contact)) }
            // the link's own listener (FaqFragment.ClickListenerSpan): the employer's contacts in a dialog
            (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
            TdSession.awaitOn(main, { "no contact shown" }) {
                TdSession.dialogRoots(main).flatMap { TdSession.views<TextView>(it) }.any { it.text.toString() == "Monday to Friday, 8am to 8pm Central" }
            }
            assertTrue(TdSession.received().toString(), TdSession.sent("GET", "participant/employee/contact/"))
        } finally {
            faq.addAll(saved)
        }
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
    fun j71_feedbackIsMailedThroughSendGrid() {
        val main = SignedInApp.signIn()
        PcpsScreens.openSideMenuItem(main, R.string.side_menu_feedback)
        val screen = PcpsScreens.awaitScreen<FeedbackFragment>(main)
        val text = "Great app, the claims list is easy to read."
        screen.binding!!.inputField.setText(text)
        TdSession.clickOn(screen.binding!!.submitButton)
        TdSession.awaitOn(main, { TdSession.backend.outbox().toString() }) { TdSession.backend.outbox().any { it.text().contains(text) } }
        TdSession.awaitOn(main, { "no confirmation" }) {
            TdSession.dialogRoots(main).isNotEmpty() || ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true
        }
    }

    /** Runs [test] on the signed-in participant's stand-in list [name], put back as it was afterwards. */
    private fun withParticipantList(name: String, test: (JsonArray) -> Unit) {
        val list = TdSession.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonArray(name)
        val saved = list.deepCopy()
        try {
            test(list)
        } finally {
            while (list.size() > 0) list.remove(0)
            list.addAll(saved)
        }
    }

    /** Offers the signed-in participant an opportunity of [type], then opens it as the user does: side menu Opportunities -> its card. */
    private fun fromOpportunity(id: String, type: String, description: String): FragmentActivity {
        val opportunities = TdSession.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonArray("opportunities")
        if (opportunities.none { it.asJsonObject.get("id").asString == id }) opportunities.add(JsonParser.parseString(
            """{"id":"$id","status":"Active","type":{"id":"$type","description":"$description","points":10},""" +
                """"createDate":"2026-12-01T09:00:00Z","lastUpdateDate":"2026-12-01T09:00:00Z"}"""))
        val main = TdSession.start()
        TdSession.sideMenu(main, main.getString(R.string.side_menu_opportunities))
        TdSession.tapText(main, description)
        return main
    }

    /** Waits until the screen's own load (its [graph]-scoped view model's [request], as the screen shares it) holds data. */
    private inline fun <reified VM : ViewModel> awaitLoaded(main: FragmentActivity, screen: Fragment, graph: Int, request: (VM) -> LoadableRequest<*>) {
        val loading = request(screen.getSharedViewModel(VM::class, null, { screen.findNavController().getBackStackEntry(graph) }, null))
        TdSession.awaitOn(main, { "the screen's load did not end" }) { loading.data.value != null }
    }

    /** The stand-in's stored delivery option of [kind] for the participant's HSA. */
    private fun delivery(kind: String) =
        TdSession.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonObject(kind).get("HSA-1001")

    companion object {
        @BeforeClass @JvmStatic fun start() = TdSession.startBackend()
        @AfterClass @JvmStatic fun stop() = TdSession.stopBackend()
    }
}
