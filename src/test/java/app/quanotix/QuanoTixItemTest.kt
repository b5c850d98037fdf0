/*
 * Checks how QuanoTixItem.FACTORY.fromProvider turns one provider, an optional search term and an
 * optional participant plan into the observable fields a result row reads. The three tests share
 * one provider. The expected values show three rules: the nearest location supplies phone, address
 * and distance, the search term reorders the specialties, and the plan uuid sets the network
 * flags.
 */
package app.quanotix

import com.zenrador.fismobile.api.ApiInsurance
import com.zenrador.fismobile.api.ApiLocation
import com.zenrador.fismobile.api.ApiLocationPhoneNumber
import com.zenrador.fismobile.api.ApiParticipantInsurance
import com.zenrador.fismobile.api.ApiProvider
import com.zenrador.fismobile.api.ApiSpeciality
import com.zenrador.fismobile.api.ProviderGender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J73: a provider result shows its closest location, its specialties and whether it takes the participant's plan. */
@RunWith(RobolectricTestRunner::class)
class QuanoTixItemTest {
    /**
     * Locations are listed farthest first (12.0 before 2.5), so values expected from NEAR show the
     * item picks by distance, not list order; NEAR also carries a short second number.
     */
    private val provider = ApiProvider(
        firstName = "Ann", middleName = "", lastName = "Lee", gender = "F", ratingsAvg = 9.0,
        specialities = listOf(
            ApiSpeciality(display = "Dentistry", providerName = "Dentist"),
            ApiSpeciality(display = "Surgery", providerName = "Surgeon")
        ),
        insurances = listOf(ApiInsurance(uuid = "PLAN-1", displayName = "Plan One")),
        locations = listOf(
            ApiLocation(uuid = "FAR", address = "9 Far Rd", distance = 12.0, phoneNumbers = listOf(ApiLocationPhoneNumber("2175550999"))),
            ApiLocation(uuid = "NEAR", address = "1 Near St", distance = 2.5, phoneNumbers = listOf(ApiLocationPhoneNumber("2175550100"), ApiLocationPhoneNumber("555")))
        )
    )

    @Test
    fun theClosestLocationGivesPhoneAddressAndDistance() {
        val item = QuanoTixItem.FACTORY.fromProvider(provider, null, null)

        assertEquals("Ann Lee ", item.name.get())
        // Ten digits are expected as area code in brackets, then three and four digits: 2175550100
        // becomes (217) 555-0100.
        assertEquals("(217) 555-0100", item.phone.get())
        // All numbers of that location are joined by a newline, and the three-digit 555 passes
        // through unchanged.
        assertEquals("(217) 555-0100\n555", item.phoneNumbers.get())
        assertEquals("1 Near St", item.address.get())
        assertEquals(2.5, item.distance.get(), 0.0)
        assertEquals("NEAR", item.location.get()!!.Uuid)
        // A ratingsAvg of 9.0 is expected as 4.5, half of it.
        assertEquals(4.5, item.rating.get(), 0.0)
        assertEquals(ProviderGender.FEMALE, item.gender.get())
    }

    @Test
    fun theSearchedSpecialtyIsListedFirst() {
        // The term is lower case while providerName is Surgeon, so the match is expected to ignore
        // case.
        val item = QuanoTixItem.FACTORY.fromProvider(provider, "surgeon", null)

        assertEquals("Surgeon, Dentist", item.specialtyNames.get())
        assertEquals("Dentist", item.type.get())
    }

    @Test
    fun aProviderTakingTheParticipantsPlanIsInNetwork() {
        val matched = QuanoTixItem.FACTORY.fromProvider(provider, null, ApiParticipantInsurance(uuid = "PLAN-1"))
        val other = QuanoTixItem.FACTORY.fromProvider(provider, null, ApiParticipantInsurance(uuid = "PLAN-2"))
        val unknown = QuanoTixItem.FACTORY.fromProvider(provider, null, null)

        assertTrue(matched.insuranceMatched.get())
        assertEquals("Plan One", matched.matchedInsurance.get()!!.displayName)
        // A known but unmatched plan clears insuranceMatched without setting outOfNetwork; only
        // the null plan is out of network.
        assertFalse(other.insuranceMatched.get())
        assertFalse(other.outOfNetwork.get())
        assertTrue(unknown.outOfNetwork.get())
    }
}
