/*
 * Click listener for ZenviLioFragment with two behaviours chosen by action. Action 0 records that
 * the savings card was opened and navigates to the savings card screen. Any other value resets the
 * shared prescription form into add mode, seeds it with the currently selected drug, records the
 * event and opens the add-prescription screen. The form is written before navigating, so the
 * destination reads the reset state.
 */
package app.zenvilio;

import android.view.View;

import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;
import com.wage_parity.fismobile.R;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.core.UiUtils;

import viewmodel.zenvilio.FormMode;
import viewmodel.zenvilio.PrescriptionFormState;

public final class ZenviLioAddListener implements View.OnClickListener {
    public final int action;
    public final ZenviLioFragment zenviLioFragment;

    public ZenviLioAddListener(ZenviLioFragment zenviLioFragment, int action) {
        this.action = action;
        this.zenviLioFragment = zenviLioFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                {
                    ZenviLioFragment zenviLioFragment = this.zenviLioFragment;
                    int i = ZenviLioFragment.ZERO_INDEX;
                    // The event is recorded with the hosting base activity's navigation state
                    // before the navigation happens.
                    AnalyticsTracker.trackEvent$default(UiUtils.requireBaseActivity(zenviLioFragment).getNavigationState(), AnalyticsEvents.prescriptionSavingsCardOpened, null, 2);
                    UiUtils.navigateIfNotCurrent(zenviLioFragment, R.id.renvavik_saving_card_fragment, null, false, 6);
                    return;
                }
            default:
                {
                    ZenviLioFragment zenviLioFragment = this.zenviLioFragment;
                    int i = ZenviLioFragment.ZERO_INDEX;
                    // Reset the prescription form before opening it for a new entry
                    PrescriptionFormState prescriptionForm = zenviLioFragment.getViewModel().prescriptionForm;
                    FormMode mode = FormMode.ADD;
                    prescriptionForm.mode = mode;
                    // The new entry starts with the drug currently selected in the shared search
                    // view model.
                    prescriptionForm.drug.set(zenviLioFragment.getAppViewModel().selectedDrug.get());
                    // Price 0.0, disabled state and an empty name clear whatever a previous edit
                    // left in the form.
                    prescriptionForm.priceField.set(0.0);
                    prescriptionForm.enabled.set(false);
                    prescriptionForm.name.set("");
                    AnalyticsTracker.trackEvent$default(UiUtils.requireBaseActivity(zenviLioFragment).getNavigationState(), AnalyticsEvents.addPrescriptionOpened, null, 2);
                    UiUtils.navigateIfNotCurrent(zenviLioFragment, R.id.add_prescription_fragment, null, false, 6);
                    return;
                }
        }
    }
}
