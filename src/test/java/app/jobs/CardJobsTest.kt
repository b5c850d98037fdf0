package app.jobs

import app.service.CardsService
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.fragment.cards.CardsFragment
import com.zenrador.fismobile.fragment.cards.RequestCardFragment
import com.zenrador.fismobile.fragment.profile.Profile2Fragment
import cards.viewmodel.CardItemViewModel
import cards.viewmodel.CardServiceHolder
import cards.viewmodel.CardsViewModel
import cards.viewmodel.activateCard
import cards.viewmodel.issueNewCard
import cards.viewmodel.loadPin
import com.zenrador.fismobile.model.cards.CardStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testsupport.SignedInApp
import testsupport.TbJobs

/** J46-J50: the cards screen's view models after a real sign-in as jdoe, against the stand-in's seed cards. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // one stand-in per class: the cards change in job order
class CardJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = TbJobs.startBackend()
        @JvmStatic @AfterClass fun down() = TbJobs.stopBackend()
    }

    /** Lets the screens' pending layout passes run while the test's app is still up. */
    @After fun settle() = ShadowLooper.idleMainLooper()

    private fun loadCards(vm: CardsViewModel): List<CardItemViewModel> {
        vm.cardList.data.value = null
        vm.loadCards()
        SignedInApp.await { vm.cardList.data.value != null }
        return vm.cardList.data.value!!.map { CardItemViewModel(it, null, false) }
    }

    /** Header profile button -> profile hub -> Cards: the cards screen showing the seed's cards. */
    private fun openCards(): CardsFragment {
        val main = PcpsScreens.fromProfileHub(Profile2Fragment.ProfileAction.CARDS)
        val screen = PcpsScreens.awaitScreen<CardsFragment>(main)
        SignedInApp.await { PcpsScreens.layOutLists(screen.requireView()); SignedInApp.shownTexts(main).any { it == "Max  Doe" || it == "Jane Q Doe" } }
        return screen
    }

    private fun seedCard(proxy: String) =
        TbJobs.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001")
            .getAsJsonArray("cards").map { it.asJsonObject }.first { it.get("CardProxyNumber").asString == proxy }

    @Test
    fun j46_myCardsAndTheirDetailsLoad() {
        val screen = openCards()
        assertTrue(SignedInApp.shownTexts(screen.requireActivity()).containsAll(listOf("•••• •••• •••• 5532", "New")))
        assertEquals(2, screen.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.cards_list).adapter!!.itemCount)
        val user = TbJobs.signIn()
        val cards = loadCards(TbJobs.get())

        assertEquals(listOf("Jane Q Doe", "Max  Doe"), cards.map { it.card.name })
        assertEquals(CardStatus.ACTIVE, cards[0].card.status)
        val details = runBlocking { TbJobs.get<CardsService>().fetchCardDetails(user.tpaId, user.employerId, user.employeeId, "PX1002") }
        assertEquals("DDoe1", details.dependentId)
        assertTrue(details.dependent)
    }

    @Test
    fun j47_revealingThePinShowsTheCardsPin() {
        openCards()
        val user = TbJobs.signIn()
        val vm = TbJobs.get<CardsViewModel>()
        val jane = loadCards(vm)[0]

        assertEquals("7391", runBlocking { vm.loadPin(user, jane) })
    }

    @Test
    fun j48_activatingANewCardMakesItActive() {
        openCards()
        val user = TbJobs.signIn()
        val vm = TbJobs.get<CardsViewModel>()
        val max = loadCards(vm)[1]
        assertEquals(CardStatus.NEW, max.card.status)

        runBlocking { vm.activateCard(user, max) }

        assertEquals(2, seedCard("PX1002").get("CardStatusCode").asInt)
        assertEquals(CardStatus.ACTIVE, loadCards(vm)[1].card.status)
    }

    @Test
    fun j49_reportingADependentsCardLostMarksItAndReissuesIt() {
        openCards()
        val user = TbJobs.signIn()
        val vm = TbJobs.get<CardsViewModel>()
        val max = loadCards(vm)[1]
        max.cardDetails = runBlocking { TbJobs.get<CardsService>().fetchCardDetails(user.tpaId, user.employerId, user.employeeId, "PX1002") }
        val holder = TbJobs.get<CardServiceHolder>()

        holder.reportStolenCard(max, 1)
        SignedInApp.await { holder.reportStolenCardResult.data.value != null }

        assertEquals(CardStatus.LOST_STOLEN.value, seedCard("PX1002").get("CardStatusCode").asInt)
        assertEquals(listOf("Max  Doe", "Max  Doe"), loadCards(vm).drop(1).map { it.card.name })
    }

    /** J49's rule: without the replacement option the card is only reported, no new card is asked for. */
    @Test
    fun j49b_reportingWithoutReplacementAsksForNoNewCard() {
        TbJobs.signIn()
        val jane = loadCards(TbJobs.get())[0]
        val holder = TbJobs.get<CardServiceHolder>()
        TbJobs.backend.clearRequests()

        holder.reportStolenCard(jane, 2)
        SignedInApp.await { holder.reportStolenCardResult.data.value != null }

        assertEquals(CardStatus.LOST_STOLEN.value, seedCard("PX1001").get("CardStatusCode").asInt)
        assertFalse(TbJobs.received("POST", "participant/cards/new/"))
    }

    @Test
    fun j50_requestingANewCardAddsIt() {
        val main = SignedInApp.signIn()
        PcpsScreens.openSideMenuItem(main, R.string.side_menu_request_card)
        PcpsScreens.awaitScreen<RequestCardFragment>(main)
        val user = TbJobs.signIn()
        val vm = TbJobs.get<CardsViewModel>()
        val before = loadCards(vm).size

        runBlocking { vm.issueNewCard(user, "Damaged") }

        assertEquals(before + 1, loadCards(vm).size)
    }
}
