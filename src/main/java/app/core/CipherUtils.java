/*
 * Singleton that encrypts and decrypts strings with AES, using a key derived afresh on every call.
 * Ciphertext travels as Base64 text: encrypt turns UTF-8 bytes into AES output and then into
 * Base64 without line breaks, and decrypt reverses those steps. Both methods catch any exception,
 * log it and return null, so callers must handle null for bad Base64, a wrong key or damaged
 * input.
 */
package app.core;

import android.util.Base64;

import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class CipherUtils {
    public static final CipherUtils INSTANCE = new CipherUtils();

    // AES key: SHA-256 digest of the app id joined with a constant
    public final byte[] deriveKey() throws NoSuchAlgorithmException {
        String keySource = "com.example.client" + TextConstants.firstText;
        byte[] bytes = keySource.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue((Object)bytes, "this as java.lang.String).getBytes(charset)");
        // SHA-256 yields 32 bytes, so the key is AES-256 sized, and the same input always gives
        // the same key.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(bytes);
        byte[] key = digest.digest();
        Intrinsics.checkNotNullExpressionValue(key, "digest.digest()");
        return key;
    }

    public final String decrypt(String object) {
        try {
            Cipher cipher = Cipher.getInstance("AES");
            SecretKeySpec secretKeySpec = new SecretKeySpec(this.deriveKey(), "AES");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKeySpec);
            // Flag 2 is Base64.NO_WRAP, matching what encrypt produces.
            byte[] decoded = Base64.decode((String)object, 2);
            byte[] decrypted = cipher.doFinal(decoded);
            Charset charset = Charset.defaultCharset();
            Intrinsics.checkNotNullExpressionValue((Object)charset, "defaultCharset()");
            return new String(decrypted, charset);
        }
        catch (Exception exception) {
            Logger2.log((Object)this, "Error while decryption");
            return null;
        }
    }

    public final String encrypt(String string) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(this.deriveKey(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretKeySpec);
            Charset charset = Charsets.UTF_8;
            byte[] object = string.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue((Object)object, "this as java.lang.String).getBytes(charset)");
            object = cipher.doFinal(object);
            // NO_WRAP keeps the whole result on one line with no trailing newline.
            string = Base64.encodeToString(object, 2);
            return string;
        }
        catch (Exception exception) {
            Logger2.log((Object)this, "Error while encryption");
            return null;
        }
    }
}
