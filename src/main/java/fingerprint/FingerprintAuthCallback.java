package fingerprint;

import android.hardware.fingerprint.FingerprintManager;

import androidx.biometric.l_2;
import androidx.biometric.m_2;
import androidx.biometric.o_2;
import androidx.lifecycle.w_2;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * Passes platform fingerprint events on to the owner. Every method casts owner to
 * androidx.biometric.a_2, so any other AuthCallbackBase subclass fails with ClassCastException on
 * its first event.
 */
public class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
    public final FingerprintHelper.AuthCallbackBase owner;

    public FingerprintAuthCallback(FingerprintHelper.AuthCallbackBase owner) {
        this.owner = owner;
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        ((androidx.biometric.a_2)owner).a.c.a(errMsgId, errString);
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        o_2.b_2 aux = (o_2.b_2) ((androidx.biometric.a_2) owner).a.c;
        // Help text is passed on only while aux.a.get() returns a fragment; fragment.x is created
        // the first time it is needed.
        if (aux.a.get() != null) {
            o_2 fragment = aux.a.get();
            if (fragment.x == null) {
                fragment.x = new w_2<>();
            }
            o_2.r(fragment.x, helpString);
        }

    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        FingerprintHelper.AuthCallbackBase callback = owner;
        FingerprintManager.CryptoObject cryptoObject = result.getCryptoObject();
        m_2 biometricCrypto = null;
        FingerprintHelper.CryptoHolder crypto;
        // Takes the cipher first, then the signature, then the mac, and keeps only the first
        // non-null one. A result with no crypto object, or with an empty one, reports null crypto.
        if (cryptoObject != null) {
            if (cryptoObject.getCipher() != null) {
                crypto = new FingerprintHelper.CryptoHolder(cryptoObject.getCipher());
            } else if (cryptoObject.getSignature() != null) {
                crypto = new FingerprintHelper.CryptoHolder(cryptoObject.getSignature());
            } else if (cryptoObject.getMac() != null) {
                crypto = new FingerprintHelper.CryptoHolder(cryptoObject.getMac());
            } else {
                crypto = null;
            }
        } else {
            crypto = null;
        }
        androidx.biometric.a_2 provider = (androidx.biometric.a_2) callback;
        // A CryptoHolder holds at most one non-null field, so this picks the same object that was
        // chosen above.
        if (crypto != null) {
            Cipher cipher = crypto.cipher;
            if (cipher != null) {
                biometricCrypto = new m_2(cipher);
            } else {
                Signature signature = crypto.signature;
                if (signature != null) {
                    biometricCrypto = new m_2(signature);
                } else {
                    Mac mac = crypto.mac;
                    if (mac != null) {
                        biometricCrypto = new m_2(mac);
                    }
                }
            }
        }
        l_2 authResult = new l_2(biometricCrypto, 2);
        provider.a.c.c(authResult);
    }

    @Override
    public void onAuthenticationFailed() {
        ((androidx.biometric.a_2)owner).a.c.b();
    }
}
