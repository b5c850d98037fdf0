package app.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.fragment.cards.CardsFragment
import com.zenrador.fismobile.fragment.cards.ReportLostStolenCardFragment
import com.zenrador.fismobile.fragment.cards.RequestCardConfirmFragment
import com.zenrador.fismobile.fragment.cards.RequestCardFragment
import com.zenrador.fismobile.fragment.profile.Profile2Fragment.ProfileAction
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
import testsupport.SignedInApp.awaitScreen
import testsupport.SignedInApp.tap
import testsupport.SignedInApp.tapText
import testsupport.SignedInApp.texts

/** J46-J50: the cards screens from the app's start, signed in as jdoe, against the stand-in's seed cards. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // one stand-in per class: the cards change in job order
class CardJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = SignedInApp.startBackend()
        @JvmStatic @AfterClass fun down() = SignedInApp.stopBackend()
    }

    @get:Rule val task = SignedInApp.taskEnd()

    private fun seedCard(proxy: String) = SignedInApp.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001")
        .getAsJsonArray("cards").map { it.asJsonObject }.first { it["CardProxyNumber"].asString == proxy }

    /** Header profile button -> profile hub -> Cards: the cards screen with the seed's cards. */
    private fun openCards() = SignedInApp.fromProfileHub(ProfileAction.CARDS).also {
        awaitScreen<CardsFragment>(it)
        SignedInApp.awaitText(it, "•••• •••• •••• 4821")
    }

    /** The row of the card whose number ends in [last4]. */
    private fun card(main: androidx.fragment.app.FragmentActivity, last4: String): View {
        val list = main.findViewById<RecyclerView>(R.id.cards_list)
        SignedInApp.await(main) { SignedInApp.views<android.widget.TextView>(list).any { it.text.endsWith(last4) } }
        val number = SignedInApp.views<android.widget.TextView>(list).first { it.text.endsWith(last4) }
        return list.findContainingItemView(number)!!
    }

    /** Taps the card (its number) and waits for its details side. */
    private fun flip(main: androidx.fragment.app.FragmentActivity, last4: String): View {
        tap(SignedInApp.views<android.widget.TextView>(card(main, last4)).first { it.isShown && it.text.endsWith(last4) })
        SignedInApp.await(main) { card(main, last4).findViewById<View>(R.id.card_item_details).isShown }
        return card(main, last4)
    }

    /** J46: both cards listed; a tap turns a card to its details: Jane's is the primary card, Max's a dependent's. */
    @Test
    fun j46_myCardsAndTheirDetailsLoad() {
        val main = openCards()
        assertTrue(texts(card(main, "5532")).containsAll(listOf("Max  Doe", "New")))

        val jane = texts(flip(main, "4821"))
        val max = texts(flip(main, "5532"))

        assertTrue(SignedInApp.sent("GET", "cards/details/"))
        assertTrue(jane.toString(), jane.contains(main.getString(R.string.card_item_dependent_no)))
        assertTrue(max.toString(), max.contains(main.getString(R.string.card_item_dependent_yes)))
    }

    /** J47: "View PIN" on Jane's card shows its PIN. */
    @Test
    fun j47_revealingThePinShowsTheCardsPin() {
        val main = openCards()
        tap(card(main, "4821").findViewById(R.id.card_item_view_pin))
        SignedInApp.await(main) { SignedInApp.dialogWith(main, "7391") != null }
    }

    /** J48: "Activate" on Max's new card, confirmed: the card is active on the server and on the screen. */
    @Test
    fun j48_activatingANewCardMakesItActive() {
        val main = openCards()
        tap(card(main, "5532").findViewById(R.id.card_item_activate))
        SignedInApp.tapDialogText(main, main.getString(R.string.activate))

        SignedInApp.await(main) { texts(card(main, "5532")).contains("Active") }
        assertEquals(2, seedCard("PX1002")["CardStatusCode"].asInt)
    }

    /**
     * J49: Jane's card (reissuable) turned to its details -> "Report lost or stolen" -> "Yes, send a new card" ->
     * Report: the card is lost or stolen on the server, a new card for Jane is on its way, and the list shows both.
     */
    @Test
    fun j49_reportingACardLostMarksItAndReissuesIt() {
        val main = openCards()
        tap(flip(main, "4821").findViewById(R.id.card_item_lost_stolen))
        awaitScreen<ReportLostStolenCardFragment>(main)
        tapText(main, main.getString(R.string.request_card_confirm_yes))
        tapText(main, main.getString(R.string.card_report_lost_stolen_proceed))

        awaitScreen<CardsFragment>(main)
        SignedInApp.await(main) { SignedInApp.sent("POST", "cards/new/") }
        assertEquals(5, seedCard("PX1001")["CardStatusCode"].asInt)
        SignedInApp.await(main) { main.findViewById<RecyclerView>(R.id.cards_list).adapter!!.itemCount == 3 }
    }

    /** J49's rule: reported without a replacement ("No", the default), no new card is asked for. */
    @Test
    fun j49b_reportingWithoutReplacementAsksForNoNewCard() {
        val main = openCards()
        tap(flip(main, "5532").findViewById(R.id.card_item_lost_stolen))
        awaitScreen<ReportLostStolenCardFragment>(main)
        SignedInApp.backend.clearRequests()
        tapText(main, main.getString(R.string.card_report_lost_stolen_proceed))

        awaitScreen<CardsFragment>(main)
        SignedInApp.await(main) { SignedInApp.sent("PUT", "cards/status/") }
        assertFalse(SignedInApp.sent("POST", "cards/new/"))
    }

    /** J50: side menu "Request a Card" -> an account -> "Yes, send a new card": a new card is asked for and listed. */
    @Test
    fun j50_requestingANewCardAddsIt() {
        // Jane's replacement from J49 has come and is in use (the stand-in sends no second new card while one is on its way)
        SignedInApp.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonArray("cards").map { it.asJsonObject }
            .filter { it["DependentId"].asString.isEmpty() && it["CardStatusCode"].asInt == 1 }.forEach { it.addProperty("CardStatusCode", 2) }
        val main = SignedInApp.home()
        val before = seedCards()
        SignedInApp.tapSideMenu(main, main.getString(R.string.side_menu_request_card))
        awaitScreen<RequestCardFragment>(main)
        tapText(main, "Health Savings Account")
        awaitScreen<RequestCardConfirmFragment>(main)
        SignedInApp.awaitText(main, "Request a new card for Health Savings Account?")
        tapText(main, main.getString(R.string.request_card_confirm_yes))

        awaitScreen<CardsFragment>(main)
        assertTrue(SignedInApp.sent("POST", "cards/new/"))
        assertEquals(before + 1, seedCards())
        SignedInApp.await(main) { main.findViewById<RecyclerView>(R.id.cards_list).adapter!!.itemCount == before + 1 }
    }

    private fun seedCards() = SignedInApp.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001").getAsJsonArray("cards").size()
}
