/*
 * Reaches each settings screen through the signed-in app as a user does, acts on it, and checks
 * both the screen and the backend's stored JSON. Tests that change the participant's lists run
 * inside withParticipantList(), which hands over the live Gson array and puts its contents back
 * afterwards; j70 does the same by hand for the FAQ. Opportunity screens go through
 * fromOpportunity(), which seeds the card and then opens it, and awaitLoaded(), which reaches the
 * view model the screen shares so the test can wait for its first load. Requests are cleared
 * before every test, so sent() sees only the current test's traffic.
 */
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
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import androidx.databinding.DataBindingUtil
import app.databinding.ButtonWithLabelsBinding
import org.robolectric.RobolectricTestRunner

/**
 * Settings jobs J65-J71, each screen reached from the app's start as the user reaches it, then run on the screen
 * (choose and save, remove the number, send, the FAQ's contact link); J69 also loads the FAQ through the screen's view model.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    /** From the app's start to the home screen; the requests sent so far are forgotten. */
    private fun home() = SignedInApp.home().also { SignedInApp.backend.clearRequests() }

    /** Each test counts the requests sent from its start. */
    @Before
    fun forgetRequests() = SignedInApp.backend.clearRequests()

    /**
     * withParticipantList runs the body on the participant's notificationMethods and restores them
     * afterwards whatever the outcome, so the saved None choice does not carry into other tests.
     */
    @Test
    fun j65_chooseHowClaimStatusMessagesAreDelivered() = withParticipantList("notificationMethods") { methods ->
        val main = SignedInApp.fromProfileHub(ProfileAction.COMMUNICATION_SETTINGS)
        SignedInApp.awaitScreen<MessageSettingsFragment>(main)
        SignedInApp.awaitText(main, "Card transactions")
        // The other message types must be listed too; the texts are read once Card transactions
        // has appeared.
        assertTrue(SignedInApp.shownTexts(main).containsAll(listOf("Claim status", "Security alerts")))
        SignedInApp.tapText(main, "Claim status")
        SignedInApp.awaitScreen<MessageSettingItemFragment>(main)
        // Choosing None on the item screen saves it: the POST is awaited, then the screen must
        // return to the list.
        SignedInApp.tapText(main, main.getString(R.string.communication_channel_none))
        SignedInApp.await(main, { SignedInApp.sent().toString() }) { SignedInApp.sent("POST", "communications/notifications/") }
        SignedInApp.awaitScreen<MessageSettingsFragment>(main)
        // The entry with CustTempType 1 is the one this test reads as claim status; single() fails
        // if the save left no method or more than one selected, and the selected one must be None.
        val claimStatus = methods.map { it.asJsonObject }.first { it.get("CustTempType").asInt == 1 }
        val chosen = claimStatus.getAsJsonArray("DeliveryMethods").map { it.asJsonObject }.single { it.get("IsSelected").asBoolean }
        assertEquals("None", chosen.get("MethodName").asString)
    }

    @Test
    fun j66_editMobileNumberScreenRemovesTheNumber() = withParticipantList("mobilePhones") { phones ->
        val main = SignedInApp.fromProfileHub(ProfileAction.COMMUNICATION_SETTINGS)
        SignedInApp.awaitScreen<MessageSettingsFragment>(main)
        SignedInApp.awaitText(main, "Edit mobile number")
        SignedInApp.tapText(main, "Edit mobile number")
        val edit = SignedInApp.awaitScreen<MessageSettingsEditMobileNumberFragment>(main)
        // The seeded number must show in its formatted form before the button acts on it.
        SignedInApp.awaitText(main, "(555) 123-4567")
        // the screen's button acts on the number shown (DispatchingClickListener kind 10); the screen then closes
        SignedInApp.tap(DataBindingUtil.getBinding<ButtonWithLabelsBinding>(edit.requireView())!!.actionButton)
        SignedInApp.await(main, { SignedInApp.sent().toString() }) { SignedInApp.sent("DELETE", "communications/mobile/") }
        SignedInApp.awaitScreen<MessageSettingsFragment>(main)
        // The DELETE emptied the backend's live array, which withParticipantList refills
        // afterwards.
        assertEquals(0, phones.size())
    }

    @Test
    fun j66_addMobileNumberWhenNoneIsRegistered() = withParticipantList("mobilePhones") { phones ->
        while (phones.size() > 0) phones.remove(0)
        val main = SignedInApp.fromProfileHub(ProfileAction.COMMUNICATION_SETTINGS)
        SignedInApp.awaitScreen<MessageSettingsFragment>(main)
        SignedInApp.tapText(main, main.getString(R.string.message_settings_add_mobile))
        val add = SignedInApp.awaitScreen<MessageSettingsAddMobileNumberFragment>(main)
        val form = DataBindingUtil.getBinding<PhoneNumberBinding>(add.requireView())!!
        // The number goes into the EditText inside the phone number input's own binding.
        form.phoneNumberInput.binding.editText.setText("5550102030")
        SignedInApp.tap(form.termsCheckBox)
        // Submit stays disabled until the form has the number and the ticked terms, so the tap
        // waits for it; the wait's message names that case.
        SignedInApp.await(main, { "submit stays disabled" }) { form.submitButton.isEnabled }
        SignedInApp.tap(form.submitButton)
        SignedInApp.await(main, { SignedInApp.sent().toString() }) { SignedInApp.sent("POST", "communications/mobile/") }
        SignedInApp.awaitScreen<MessageSettingsFragment>(main)
        // The backend stores the ten typed digits with a 1 in front, so 5550102030 becomes
        // 15550102030, and single() requires exactly one stored number.
        assertEquals("15550102030", phones.single().asJsonObject.get("PhoneNumber").asString)
    }

    @Test
    fun j67_chooseElectronicAndPaperStatementsFromTheOpportunity() {
        makeHsaCurrent()
        // side menu Opportunities -> the CHANGE_ELECTRONIC_DELIVERY opportunity's card -> statement_delivery_graph
        val main = fromOpportunity("OPP-STMT", "CHANGE_ELECTRONIC_DELIVERY", "Get your HSA statements electronically")
        val screen = SignedInApp.awaitScreen<StatementDeliveryFragment>(main)
        // the screen's own load of the current option (a late answer would reset the choice)
        awaitLoaded<StatementDeliveryViewModel>(main, screen, R.id.statement_delivery_graph) { it.loadDeliveryRequest }
        // The option labels show in capitals, and Locale.US keeps the upper-casing independent of
        // the host's locale.
        SignedInApp.tapText(main, main.getString(R.string.statement_delivery_electronic_and_paper_delivery).uppercase(Locale.US))
        SignedInApp.tapText(main, main.getString(R.string.submit))
        SignedInApp.awaitScreen<StatementDeliveryConfirmation>(main)
        SignedInApp.awaitText(main, "Your statements will be delivered by mail and electronically.")
        // Both the load of the current option and the save must have gone out.
        assertTrue(SignedInApp.sent().toString(), SignedInApp.sent("GET", "HSAStatements/deliveryOption/") &&
                SignedInApp.sent("PUT", "HSAStatements/deliveryOption/"))
        // The backend's stored statement option for the HSA must now be B.
        assertEquals("B", delivery("statementDelivery").asString)
    }

    @Test
    fun j68_chooseElectronicTaxFormsFromTheOpportunity() {
        makeHsaCurrent()
        // side menu Opportunities -> the SIGN_UP_FOR_ELECTRONIC_TAX_FORMS opportunity's card -> tax_form_graph
        val main = fromOpportunity("OPP-TAX", "SIGN_UP_FOR_ELECTRONIC_TAX_FORMS", "Get your HSA tax forms electronically")
        val screen = SignedInApp.awaitScreen<TaxFormDeliveryFragment>(main)
        // Here the tax form types request is the load that must end before the option is chosen.
        awaitLoaded<TaxFormViewModel>(main, screen, R.id.tax_form_graph) { it.taxFormTypes }
        SignedInApp.tapText(main, main.getString(R.string.tax_form_delivery_electronic_delivery_email).uppercase(Locale.US))
        SignedInApp.tapText(main, main.getString(R.string.submit))
        SignedInApp.awaitScreen<TaxFormDeliveryConfirmation>(main)
        SignedInApp.awaitText(main, "Your tax forms will be delivered electronically.")
        assertTrue(SignedInApp.sent().toString(), SignedInApp.sent("GET", "HSATaxForms/deliveryOption/") &&
                SignedInApp.sent("PUT", "HSATaxForms/deliveryOption/"))
        // The stored tax form option for the HSA must be 1 after choosing email delivery.
        assertEquals(1, delivery("taxFormDelivery").asInt)
    }

    @Test
    fun j70_contactUsFromTheFaqScreen() {
        // an employer with no FAQ: the FAQ screen offers its "contact us" link instead of the list
        val faq = SignedInApp.backend.data().getAsJsonArray("faq")
        // The FAQ array is emptied in place and refilled from the deep copy in finally; this class
        // fixes no method order, so j69, which needs a question from the list, may run after this
        // test.
        val saved = faq.deepCopy()
        while (faq.size() > 0) faq.remove(0)
        try {
            val main = home()
            SignedInApp.tapSideMenu(main, main.getString(R.string.side_menu_faq))
            val screen = SignedInApp.awaitScreen<FaqFragment>(main)
            val link = screen.requireView().findViewById<TextView>(R.id.faq_contact_us)
            SignedInApp.await(main, { "no contact link" }) { link.text.toString() == "Please contact us with any other questions." }
            // the link's own listener (FaqFragment.ClickListenerSpan): the employer's contacts in a dialog
            (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
            SignedInApp.await(main, { "no contact shown" }) {
                // The dialogs' texts are searched for the contact hours, which come from the
                // employee contact request checked below.
                SignedInApp.dialogs(main).flatMap { SignedInApp.views<TextView>(it) }.any { it.text.toString() == "Monday to Friday, 8am to 8pm Central" }
            }
            assertTrue(SignedInApp.sent().toString(), SignedInApp.sent("GET", "participant/employee/contact/"))
        } finally {
            faq.addAll(saved)
        }
    }

    @Test
    fun j69_aTappedQuestionShowsItsAnswer() {
        val main = SignedInApp.signIn()
        SignedInApp.tapSideMenu(main, main.getString(R.string.side_menu_faq))
        SignedInApp.awaitScreen<FaqFragment>(main)
        SignedInApp.tapText(main, "What is an FSA?")
        // The question is found again after the tap, and its answer is the single WebView under
        // the question's parent view.
        val question = SignedInApp.views<TextView>(main.window.decorView).first { it.text.toString() == "What is an FSA?" }
        val answer = SignedInApp.views<android.webkit.WebView>(question.parent as android.view.View).single()
        assertTrue(answer.isShown)
        // Robolectric's WebView shadow records the last loadData call, so a non-blank body shows
        // the answer was loaded, not only revealed.
        assertTrue(org.robolectric.Shadows.shadowOf(answer).lastLoadData.data.isNotBlank())
    }

    @Test
    fun j71_feedbackCanBeSentOnlyOnceTyped() {
        val main = SignedInApp.signIn()
        SignedInApp.tapSideMenu(main, main.getString(R.string.side_menu_feedback))
        val screen = SignedInApp.awaitScreen<FeedbackFragment>(main)
        // Send is found by its label among the screen's buttons and must start disabled while the
        // field is empty.
        val send = SignedInApp.views<android.widget.Button>(screen.requireView()).single { it.text.toString() == main.getString(R.string.prof_send_feedback) }
        assertFalse(send.isEnabled)
        val text = "Great app, the claims list is easy to read."
        SignedInApp.views<android.widget.EditText>(screen.requireView()).single().setText(text)
        SignedInApp.tapText(main, main.getString(R.string.prof_send_feedback))
        // Each outbox item's text is searched for the typed sentence; on timeout the whole outbox
        // is reported.
        SignedInApp.await(main, { SignedInApp.backend.outbox().toString() }) { SignedInApp.backend.outbox().any { it.text().contains(text) } }
        // Success is shown as a dialog carrying the feedback_send_success text.
        SignedInApp.await(main, { "no confirmation" }) { SignedInApp.dialogWith(main, main.getString(R.string.feedback_send_success)) != null }
    }

    /** Runs [test] on the signed-in participant's stand-in list [name], put back as it was afterwards. */
    private fun withParticipantList(name: String, test: (JsonArray) -> Unit) {
        // The list is the live Gson array inside the backend's data, so both the body's edits and
        // the app's saves change what the backend serves.
        val list = SignedInApp.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonArray(name)
        val saved = list.deepCopy()
        try {
            test(list)
        } finally {
            // Restoring in place, by emptying and refilling the same array, keeps the backend's
            // data holding this array; finally runs even when the body fails.
            while (list.size() > 0) list.remove(0)
            list.addAll(saved)
        }
    }

    /** Offers the signed-in participant an opportunity of [type], then opens it as the user does: side menu Opportunities -> its card. */
    private fun fromOpportunity(id: String, type: String, description: String): FragmentActivity {
        val opportunities = SignedInApp.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonArray("opportunities")
        // The card is added only when no opportunity has this id, so a repeated call adds no
        // duplicate; the id, type and description are spliced into the JSON text as given.
        if (opportunities.none { it.asJsonObject.get("id").asString == id }) opportunities.add(JsonParser.parseString(
            """{"id":"$id","status":"Active","type":{"id":"$type","description":"$description","points":10},""" +
                """"createDate":"2026-12-01T09:00:00Z","lastUpdateDate":"2026-12-01T09:00:00Z"}"""))
        val main = home()
        SignedInApp.tapSideMenu(main, main.getString(R.string.side_menu_opportunities))
        SignedInApp.tapText(main, description)
        // The opportunity's screen is left to the caller to await.
        return main
    }

    /** Waits until the screen's own load (its [graph]-scoped view model's [request], as the screen shares it) holds data. */
    private inline fun <reified VM : ViewModel> awaitLoaded(main: FragmentActivity, screen: Fragment, graph: Int, request: (VM) -> LoadableRequest<*>) {
        // Koin's getSharedViewModel, given the back stack entry of the graph as owner, returns the
        // instance scoped to that graph, the same one the screen uses, so the request is the
        // screen's own load.
        val loading = request(screen.getSharedViewModel(VM::class, null, { screen.findNavController().getBackStackEntry(graph) }, null))
        // A non-null data value marks the load as finished.
        SignedInApp.await(main, { "the screen's load did not end" }) { loading.data.value != null }
    }

    /** The seed's HSA has no claims deadline, so no screen counts it as current; give it one. */
    private fun makeHsaCurrent() {
        // first() fails if the participant has no HSA account; a second call just overwrites the
        // same property.
        SignedInApp.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonArray("accounts")
            .map { it.asJsonObject }.first { it.get("AccountType").asString == "HSA" }
            .addProperty("SubmitClaimsLastDate", "@2099-12-31")
    }

    /** The stand-in's stored delivery option of [kind] for the participant's HSA. */
    private fun delivery(kind: String) =
        SignedInApp.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonObject(kind).get("HSA-1001")

    /**
     * Started once for the class, so the seeded data, and any edit that is not put back, last
     * across its tests.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() = SignedInApp.startBackend()
        @AfterClass @JvmStatic fun stop() = SignedInApp.stopBackend()
    }

    /**
     * JUnit applies this rule around each test through the property's getter.
     */
    @get:Rule val task = SignedInApp.taskEnd()
}
