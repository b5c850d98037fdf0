package navigation

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zenrador.fismobile.model.opportunity.PrescriptionSaving

/**
 * Arguments of the prescription savings screen: the opportunity's saving, which the notification
 * center puts under "prescriptionSaving".
 */
data class OpportunityViewModel(val opportunity: PrescriptionSaving?) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("prescriptionSaving", opportunity)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OpportunityViewModel {
            bundle.classLoader = OpportunityViewModel::class.java.classLoader
            return OpportunityViewModel(bundle.getParcelable("prescriptionSaving"))
        }
    }
}
