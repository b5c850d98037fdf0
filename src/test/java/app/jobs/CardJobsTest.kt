package app.jobs

import app.service.CardsService
import cards.viewmodel.CardItemViewModel
import cards.viewmodel.CardServiceHolder
import cards.viewmodel.CardsViewModel
import cards.viewmodel.activateCard
import cards.viewmodel.issueNewCard
import cards.viewmodel.loadPin
import com.zenrador.fismobile.model.cards.CardStatus
import kotlinx.coroutines.runBlocking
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

    private fun loadCards(vm: CardsViewModel): List<CardItemViewModel> {
        vm.cardList.data.value = null
        vm.loadCards()
        SignedInApp.await { vm.cardList.data.value != null }
        return vm.cardList.data.value!!.map { CardItemViewModel(it, null, false) }
    }

    private fun seedCard(proxy: String) =
        TbJobs.backend.data().getAsJsonObject("participants").getAsJsonObject("E1001")
            .getAsJsonArray("cards").map { it.asJsonObject }.first { it.get("CardProxyNumber").asString == proxy }

    @Test
    fun j46_myCardsAndTheirDetailsLoad() {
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
        val user = TbJobs.signIn()
        val vm = TbJobs.get<CardsViewModel>()
        val jane = loadCards(vm)[0]

        assertEquals("7391", runBlocking { vm.loadPin(user, jane) })
    }

    @Test
    fun j48_activatingANewCardMakesItActive() {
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
        val user = TbJobs.signIn()
        val vm = TbJobs.get<CardsViewModel>()
        val before = loadCards(vm).size

        runBlocking { vm.issueNewCard(user, "Damaged") }

        assertEquals(before + 1, loadCards(vm).size)
    }
}
