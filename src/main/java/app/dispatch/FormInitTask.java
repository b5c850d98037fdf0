package app.dispatch;

import android.view.View;
import android.widget.CompoundButton;

import app.core.UiUtils;
import app.databinding.TwoFaVerificationBinding;

import java.util.List;

/**
 * Delayed task holding two captured values; kind picks the body. Kind 10 (RadioCheckedListener,
 * the sign-up code-delivery options): after a choice changes, continue is enabled only when a
 * checked option sits in a visible row, the rule SignUpVerificationFragment applies on view
 * creation. Kind 5 belongs to the camera copy left out of the build (cameraview/CaptureTask).
 */
public final class FormInitTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public FormInitTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 10: {
                TwoFaVerificationBinding binding = (TwoFaVerificationBinding) first;
                List radioButtons = (List) second;
                boolean enabled = false;
                for (Object item : radioButtons) {
                    CompoundButton radioButton = (CompoundButton) item;
                    if (radioButton.isChecked() && radioButton.getParent() instanceof View
                            && UiUtils.isVisible((View) radioButton.getParent())) {
                        enabled = true;
                        break;
                    }
                }
                binding.continueButton.setEnabled(enabled);
                return;
            }
            default:
                return;
        }
    }
}
