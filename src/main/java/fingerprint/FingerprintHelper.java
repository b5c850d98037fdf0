/*
 * Wraps the platform FingerprintManager for callers that use androidx compat types. A manager is
 * looked up from the stored context on every call. The checks and authentication return quietly
 * when the platform level is below 23 or no manager is found. Authentication converts the caller's
 * CryptoHolder and cancellation signal to platform forms and sends events back through
 * FingerprintAuthCallback.
 */
package fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

@Deprecated
public class FingerprintHelper {
    public final Context context;

    /**
     * Callers extend this compat callback type, and authenticate wraps it so it receives events
     * from the platform manager.
     */
    public abstract static class AuthCallbackBase extends FingerprintManagerCompat.AuthenticationCallback {
    }

    public static FingerprintManager getFingerprintManager(Context ctx) {
        // Level 23 gets the manager without a feature check. Above 23, the package manager must
        // also report the fingerprint feature, and below 23 the result is null.
        if (Build.VERSION.SDK_INT == 23 || (Build.VERSION.SDK_INT > 23 && ctx.getPackageManager().hasSystemFeature("android.hardware.fingerprint")))
            return ctx.getSystemService(FingerprintManager.class);
        return null;
    }

    public FingerprintHelper(Context ctx) {
        context = ctx;
    }

    public boolean isFingerprintEnrolled() {
        if (Build.VERSION.SDK_INT < 23) return false;

        final FingerprintManager manager = getFingerprintManager(context);
        // A missing manager counts as not enrolled.
        return manager != null && manager.hasEnrolledFingerprints();
    }

    public boolean isHardwareAvailable() {
        if (Build.VERSION.SDK_INT < 23) return false;

        final FingerprintManager manager = getFingerprintManager(context);
        return manager != null && manager.isHardwareDetected();
    }

    public void authenticate(
            CryptoHolder crypto,
            int flags,
            androidx.core.os.CancellationSignal cancel,
            AuthCallbackBase callback,
            Handler handler
    ) {
        // Below level 23, or with no manager, the call returns without invoking the callback, so
        // the caller receives no event at all.
        if (Build.VERSION.SDK_INT < 23) return;

        final FingerprintManager manager = getFingerprintManager(context);
        if (manager != null) {
            final CancellationSignal signal;
            if (cancel != null) {
                // The platform signal is created once, and an earlier cancellation is carried
                // over to it.
                signal = (CancellationSignal) cancel.getCancellationSignalObject();
            } else {
                signal = null;
            }
            final FingerprintManager.CryptoObject fmCryptoObj;
            // Only the first non-null of cipher, signature and MAC is passed on; a holder with
            // none of them authenticates without a crypto object.
            if (crypto != null) {
                if (crypto.cipher != null)
                    fmCryptoObj = new FingerprintManager.CryptoObject(crypto.cipher);
                else if (crypto.signature != null)
                    fmCryptoObj = new FingerprintManager.CryptoObject(crypto.signature);
                else if (crypto.mac != null)
                    fmCryptoObj = new FingerprintManager.CryptoObject(crypto.mac);
                else
                    fmCryptoObj = null;
            } else
                fmCryptoObj = null;

            // A new adapter is made for each call, and the handler chooses the thread on which the
            // callbacks arrive.
            manager.authenticate(fmCryptoObj, signal, flags, new FingerprintAuthCallback(callback), handler);
        }
    }

    /**
     * Carries one cryptographic primitive for authentication; each constructor sets its own field
     * and leaves the other two null.
     */
    public static class CryptoHolder {
        public final Cipher cipher;
        public final Signature signature;
        public final Mac mac;

        public CryptoHolder(Signature signature) {
            this.cipher = null;
            this.mac = null;
            this.signature = signature;
        }

        public CryptoHolder(Mac mac) {
            this.cipher = null;
            this.mac = mac;
            this.signature = null;
        }

        public CryptoHolder(Cipher cipher) {
            this.cipher = cipher;
            this.mac = null;
            this.signature = null;
        }
    }
}
