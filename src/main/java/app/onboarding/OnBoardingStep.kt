package app.onboarding

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IdRes
import com.wage_parity.fismobile.R

/**
 * A first-run onboarding step, named as the backend lists it (ParticipantService.getOnBoardingSteps),
 * with the destination of the onboarding graph that shows it. The order matters: AlmostDone is
 * put right after the last step ranked before it (OnBoardingStepsLoader).
 */
enum class OnBoardingStep(@IdRes val destinationId: Int) : Parcelable {
    AddEmailAddress(R.id.onboarding_add_email_address_fragment),
    AddMobilePhone(R.id.onboarding_add_mobile_phone_fragment),
    SignUpForAlerts(R.id.onboarding_add_mobile_phone_fragment),
    EnableGeolocation(R.id.onboarding_find_location_fragment),
    AttachInsuranceCarrier(R.id.insurance_carrier_graph),
    SwitchToDirectDeposit(R.id.onboarding_direct_deposit_fragment),
    SetUpMedicalCabinet(R.id.onboarding_medicine_cabinet_prompt_fragment),
    ConditionsSelector(R.id.onboarding_conditions_fragment),
    AlmostDone(R.id.onboarding_almost_done_dialog);

    // A step travels as its name, so the "steps" extra survives parcelling.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnBoardingStep> {
            override fun createFromParcel(parcel: Parcel): OnBoardingStep {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<OnBoardingStep?> {
                return arrayOfNulls(size)
            }
        }
    }
}
