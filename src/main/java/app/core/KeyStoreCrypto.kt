/*
 * Decrypts Base64 strings with an AES key kept in the Android key store under one fixed alias. The
 * key is created when the object first loads if it is absent, and getSecretKey reloads the store
 * and recreates the key on each use if needed. Failures in decrypt are logged and return null.
 * When a failure shows the key is no longer usable, stored user settings are removed and the key
 * is deleted, so the next call generates a fresh one.
 */
package app.core

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import logging.Logger2
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

object KeyStoreCrypto {
    private var  keyStore: KeyStore? = null;


    /**
     * A failure here is only logged; getSecretKey loads the store again and retries key creation.
     */
    init {
        keyStore = KeyStore.getInstance("AndroidKeyStore");
        try {
            keyStore!!.load(null);
            ensureKey();
        } catch (e: Exception) {
            Logger2.log(this, "keystore error");
        }
    }

    fun decrypt(encryptedString: String, ivIn: String?) : String? {
        try {
            val k = getSecretKey();
            var cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // Both the IV and the ciphertext are Base64 without line breaks; the plaintext bytes
            // are read in the platform default charset.
            cipher.init(Cipher.DECRYPT_MODE, k, IvParameterSpec(Base64.decode(ivIn, Base64.NO_WRAP)))
            var decrypted = cipher.doFinal(Base64.decode(encryptedString, Base64.NO_WRAP));
            return String(decrypted, Charset.defaultCharset());

        } catch (e: Exception) {
            handleError(e);

            Logger2.log(this, "Error while decryption");
        }

        return null;
    }

    fun ensureKey() {
        val aliasName = "aes_keys_com.wage_parity.fismobile";

        val key = keyStore!!.getKey(aliasName, null);
        if (key == null) {
            val paramSpecTmp = KeyGenParameterSpec.Builder (
                aliasName,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            );
            val keyGen = KeyGenerator.getInstance( KeyProperties.KEY_ALGORITHM_AES,"AndroidKeyStore");

            // The key's CBC mode and PKCS7 padding must match the transformation that decrypt
            // requests, or cipher init fails.
            paramSpecTmp
                .setKeySize(256)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);

            keyGen.init(paramSpecTmp.build());

            keyGen.generateKey();
        }
    }

    fun getSecretKey() : SecretKey {
        keyStore!!.load(null);
        ensureKey();
        return keyStore!!.getKey("aes_keys_com.wage_parity.fismobile", null) as SecretKey;
    }

    fun handleError(e: Exception) {
        when (e) {
            is KeyPermanentlyInvalidatedException,
            is InvalidAlgorithmParameterException,
                -> {
                try {
                    UserStore.usernameList().forEach { UserStore.removeSettings(it) }
                    keyStore?.deleteEntry("aes_keys_com.wage_parity.fismobile");

                } catch (e: Exception) {
                    Logger2.log(this, "keystore error");
                }
            }
        }
    }
}
