/*
 * Serves three buttons of the sign-in screen, chosen by type. Type 1 opens the contact-us screen,
 * type 0 switches the screen to credential login, and any other type tries biometric login.
 * Biometric login starts only when strong biometric authentication is available, the device runs
 * API 23 or higher, and the keystore cipher can produce a decryptor. If any of these checks fails,
 * the tap does nothing.
 */
package app.ui.landing;

import android.os.Build;
import android.view.View;

import androidx.biometric.BiometricManager;

import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.fragment.login.SignInFragment;
import com.wage_parity.fismobile.R;

import app.core.KeyStoreCipher;
import app.core.UiUtils;
import app.signin.LoginViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricClickListener implements View.OnClickListener {
    /**
     * The case order in the switch does not matter: default catches only values other than 0 and
     * 1.
     */
    public final int type;

    public BiometricClickListener(SignInFragment signInFragment, int i) {
        this.type = i;
        this.fragment = signInFragment;
    }

    public final SignInFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 1:
                SignInFragment signInFragment = this.fragment;
                int i2 = SignInFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                UiUtils.navigateIfNotCurrent(signInFragment, R.id.contact_us_login_fragment, null, false, 6);
                return;

            default:
                SignInFragment signInFragment2 = this.fragment;
                int i3 = SignInFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(signInFragment2, "this$0");
                ActivityLogin requireLoginActivity = UiUtils.requireLoginActivity(signInFragment2);
                Intrinsics.checkNotNullParameter(requireLoginActivity, "context");
                // The initial true is always overwritten; each path of the if below assigns z.
                boolean z = true;
                // strong biometrics only; 0: authentication is possible
                if (!(BiometricManager.from(requireLoginActivity).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == 0) || Build.VERSION.SDK_INT < 23) {
                    z = false;
                } else {
                    boolean z3 = false;
                    try {
                        // The returned decryptor is discarded; the call only tests that one can be
                        // built, and any exception leaves z3 false.
                        KeyStoreCipher.INSTANCE.getDecryptor();
                        z3 = true;
                    } catch (Exception unused) {
                        // no usable key: biometric login stays off
                    }
                    z = z3;
                }
                if (z) {
                    // The view model is put into biometric mode before the prompt starts, so the
                    // login flow already sees that mode when the prompt runs.
                    signInFragment2.getLoginViewModel().setLoginMode(LoginViewModel.LoginMode.BIOMETRIC_LOGIN);
                    signInFragment2.startBiometricLogin();
                    return;
                }
                return;

            case 0:
                SignInFragment signInFragment3 = this.fragment;
                int i4 = SignInFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(signInFragment3, "this$0");
                signInFragment3.switchToCredentialsLogin();
                return;
        }
    }
}
