/*
 * Keeps one RSA key pair in the Android Keystore and uses it to wrap short strings with OAEP.
 * encrypt uses only the public key, while getDecryptor returns a cipher on the private key that a
 * BiometricPrompt must unlock before decrypt can use it. Both paths init the single shared
 * rsaCipher, so calling encrypt between getDecryptor and the end of the prompt re-initialises the
 * cipher that the CryptoObject holds.
 */
package app.core

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.biometric.BiometricPrompt
import com.zenrador.fismobile.SmartHsaApplication
import logging.Logger2
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

object KeyStoreCipher {
    @JvmField val KEY_ALIAS = "keys_${SmartHsaApplication::class.java.`package`}"
    private val rsaCipher = Cipher.getInstance(
        "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"
    )
    //Get a reference to the Android Keystore
    @JvmField val keyStore = KeyStore.getInstance("AndroidKeyStore")

    /**
     * Every public entry point runs this first, because getKey throws on a store that was never
     * loaded. A pair is generated only when the alias has no key, so repeated calls keep the same
     * pair.
     */
    fun ensureKeyPair() {
        //Load the keystore 
        keyStore.load(null)
        //Check to see if the key pair has already been created
        val existingKey = keyStore.getKey(KEY_ALIAS, null)
        if (existingKey == null) {
            val keyPairGenerator = KeyPairGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore"
            )
            val parameterSpec = KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT
            )
                .run {
                    // Using the private key requires user authentication, which is why decryption
                    // goes through a BiometricPrompt.
                    setDigests(
                        KeyProperties.DIGEST_SHA256,
                        KeyProperties.DIGEST_SHA512
                    )
                        .setEncryptionPaddings(
                            KeyProperties.ENCRYPTION_PADDING_RSA_OAEP
                        )
                        .setUserAuthenticationRequired(true)

                    // SDK_INT above M means API 24 or newer, where this setter exists.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        setInvalidatedByBiometricEnrollment(true)
                    }

                    build()
                }

            keyPairGenerator.initialize(parameterSpec)

            keyPairGenerator.generateKeyPair()
        }
    }

    fun getDecryptor(): BiometricPrompt.CryptoObject {
        ensureKeyPair()
        val privateKey = keyStore.getKey(KEY_ALIAS, null) as PrivateKey
        rsaCipher.init(Cipher.DECRYPT_MODE, privateKey)
        return BiometricPrompt.CryptoObject(rsaCipher)
    }

    /**
     * Expects Base64 without line breaks, as encrypt produces. Any failure, such as bad Base64, a
     * locked key or mismatched padding, is logged and returns null.
     */
    fun decrypt(encodedString: String, cipher: Cipher): String? {
        return try {
            Logger2.debug(this, "Encoded base64 input string length: ${encodedString.length}")
            val encryptedKey = Base64.decode(encodedString, Base64.NO_WRAP)
            Logger2.debug(this,"Decoded base64 input bytes length: ${encryptedKey.size}")
            val decryptedKey = cipher.doFinal(encryptedKey)
            String(decryptedKey)
        } catch (e: Exception) {
            Logger2.error(this,"keystore error")
            null
        }
    }

    fun encrypt(key: String): String {

        Logger2.debug(this,"Input string length: ${key.length}")

        ensureKeyPair()
        // Rebuilding the public key from its X.509 encoding gives a key object outside the
        // AndroidKeyStore provider.
        val keyStoreKey = keyStore.getCertificate(KEY_ALIAS).publicKey
        val unrestricted =
            KeyFactory.getInstance(keyStoreKey.algorithm).generatePublic(X509EncodedKeySpec(keyStoreKey.encoded))
        // The OAEP digest is SHA-256 but MGF1 uses SHA-1, and decryption must use the same pair of
        // digests.
        val spec = OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)
        rsaCipher.init(Cipher.ENCRYPT_MODE, unrestricted, spec)
        // With a 2048-bit key, a 24-character input, such as a Base64 16-byte IV, becomes 256
        // bytes and then 344 Base64 characters.
        val encryptedKeyB64: ByteArray = rsaCipher.doFinal(key.toByteArray())
        val encodedB64 = Base64.encodeToString(encryptedKeyB64, Base64.NO_WRAP)
        Logger2.debug(this,"Input key bytes length: ${encryptedKeyB64.size}")
        Logger2.debug(this,"Input key base64 length: ${encodedB64.length}")
        return encodedB64
    }

}
