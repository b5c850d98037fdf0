/*
 * Adapts the platform FingerprintManager callback to an androidx FingerprintManagerCompat
 * callback. Error, help and failure events are passed on unchanged. On success, the crypto object
 * is rebuilt as the compat type before it is passed on.
 */
package fingerprint;

import android.hardware.fingerprint.FingerprintManager;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * Passes platform fingerprint events on to the owner.
 */
public class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
    /**
     * Receives every forwarded event; FingerprintHelper.authenticate creates one of these adapters
     * around the caller's callback on each call.
     */
    public final FingerprintHelper.AuthCallbackBase owner;

    public FingerprintAuthCallback(FingerprintHelper.AuthCallbackBase owner) {
        this.owner = owner;
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // Error codes and messages pass through untouched, and so do help codes and messages.
        owner.onAuthenticationError(errMsgId, errString);
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        owner.onAuthenticationHelp(helpMsgId, helpString);

    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        FingerprintHelper.AuthCallbackBase callback = owner;
        // The platform object is first copied into a CryptoHolder, checked in the order cipher,
        // signature, then MAC, so only the first non-null one is kept.
        FingerprintManager.CryptoObject cryptoObject = result.getCryptoObject();
        FingerprintManagerCompat.CryptoObject biometricCrypto = null;
        FingerprintHelper.CryptoHolder crypto;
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
        FingerprintHelper.AuthCallbackBase provider = callback;
        // The holder is then turned into the compat CryptoObject in the same order. When the
        // platform result had no crypto object, or its object held none of the three, the compat
        // result carries null.
        if (crypto != null) {
            Cipher cipher = crypto.cipher;
            if (cipher != null) {
                biometricCrypto = new FingerprintManagerCompat.CryptoObject(cipher);
            } else {
                Signature signature = crypto.signature;
                if (signature != null) {
                    biometricCrypto = new FingerprintManagerCompat.CryptoObject(signature);
                } else {
                    Mac mac = crypto.mac;
                    if (mac != null) {
                        biometricCrypto = new FingerprintManagerCompat.CryptoObject(mac);
                    }
                }
            }
        }
        FingerprintManagerCompat.AuthenticationResult authResult = new FingerprintManagerCompat.AuthenticationResult(biometricCrypto);
        provider.onAuthenticationSucceeded(authResult);
    }

    @Override
    public void onAuthenticationFailed() {
        owner.onAuthenticationFailed();
    }
}
