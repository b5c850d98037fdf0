/*
 * Routes a checkbox's checked-state change to one of two fragments, chosen by the mode given at
 * construction. Mode 0 treats the owner as a ContributionPreviewFragment and mirrors the checked
 * state onto its action button. Any other mode treats it as a ClearBiometricFragment, records an
 * analytics event and saves the stored username with the new flag. The owner's runtime type must
 * match the mode, or the cast throws ClassCastException.
 */
package app.click3;

import android.app.Application;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsEvents;
import app.core.UiUtils;
import app.core.UserStore;
import app.databinding.DetailsBinding;

import com.zenrador.fismobile.fragment.contribution.ContributionPreviewFragment;
import com.zenrador.fismobile.fragment.settings.ClearBiometricFragment;

import deleteaccount.DeleteAccountViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged: 0 for the preview fragment, any other value for the
     * biometric fragment.
     */
    public final int mode;
    public final Object owner;

    public FragmentCheckListener(Fragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int mode = this.mode;
        // Stays null when the fragment has no binding, so the enable step is skipped instead of
        // failing.
        Button button = null;
        switch (mode) {
            case 0:
                ContributionPreviewFragment previewFragment = (ContributionPreviewFragment) owner;
                Intrinsics.checkNotNullParameter(previewFragment, "this$0");
                DetailsBinding binding = previewFragment.getBinding();
                if (binding != null) {
                    button = binding.actionButton;
                }
                if (button != null) {
                    // The action button is enabled only while the box is checked.
                    button.setEnabled(isChecked);
                    break;
                } else {
                    break;
                }
            default:
                ClearBiometricFragment biometricFragment = (ClearBiometricFragment) owner;
                Intrinsics.checkNotNullParameter(biometricFragment, "this$0");
                // Analytics label is "fingerprint" when checked and "false" otherwise.
                String string = isChecked ? "fingerprint" : "false";
                UiUtils.requireBaseActivity(biometricFragment).getNavigationState().trackEvent(AnalyticsEvents.biometricLoginSelected, new AnalyticsEvent(string, null, 2));
                DeleteAccountViewModel viewModel = (DeleteAccountViewModel) biometricFragment.getSettingsModel();
                String username = viewModel.getUsername();
                // With no stored username nothing is saved, although the analytics event above has
                // already been sent.
                if (username != null) {
                    Application application = viewModel.application;
                    Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
                    UserStore.INSTANCE.saveCredentials(application, username, null, isChecked);
                    break;
                }
                break;
        }
    }
}
