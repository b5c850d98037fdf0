/*
 * Decides whether to accept a TLS peer by hashing the first peer certificate with SHA-512 and
 * comparing the digest with pins picked by the configured environment. verify reads the peer
 * certificates. In QA, BETA and SEND_GRID it decides by the pin check alone; in PROD it first runs
 * OkHttp's host name check and then the same pin check. matchesCertificate compares the raw digest
 * with byte-array pins, except in SEND_GRID, where it turns the digest into joined text and
 * compares that with string fingerprints. The environment is fixed at construction and chooses
 * both the pin list and the verification path.
 */
package app.core;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.internal.tls.OkHostnameVerifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;

public final class AppConfig implements HostnameVerifier {
    public enum Environment {

        /**
         * QA environment
         */
        QA,

        /**
         * Beta Environment
         */
        BETA,

        /**
         * Prod Environment
         */
        PROD,

        /**
         * Send Grid Environment
         */
        SEND_GRID;

        /**
         * Static holder for detect; it is built once with a null marker, which its constructor
         * ignores.
         */
        public static final  Companion Companion = new Companion(null);

        public static final class Companion {

            /**
             * Checks prefixes of a fixed host string in order: a "beta." or "dev." prefix gives
             * BETA, the next prefix test gives QA, and anything else falls through to PROD.
             */
            public final  Environment detect() {
                String baseUrl = "m.sample.example";
                if (StringsKt.startsWith(baseUrl, "beta.", false) || StringsKt.startsWith(baseUrl, "dev.", false)) {
                    return BETA;
                } else if (StringsKt.startsWith(baseUrl, "", false)) {
                    return QA;
                } else {
                    return PROD;
                }
            }
            public  Companion(DefaultConstructorMarker marker) {
            }
        }
    }

    /**
     * Chooses which pin list matchesCertificate reads and, through usesPinning, whether verify
     * also checks the host name.
     */
    public final Environment environment;
    /**
     * Each pin is compared with Arrays.equals against the 64-byte SHA-512 digest, so a pin must
     * hold exactly those bytes.
     */
    public List<byte[]> qaPins;
    public List<byte[]> betaPins;
    public final List<byte[]> prodPins;
    /**
     * Compared as text against the digest joined byte by byte through ByteHexFormatter, not
     * against raw bytes.
     */
    public List<String> sendGridFingerprints;

    /**
     *  Checks whether the SHA-512 digest of the certificate's Base64 text matches a pin of the current environment.
     * @param certificate certificate to check, may be null
     * @return  `true` if the digest matches one of the pins, otherwise returns `false`.
     */
    public final boolean matchesCertificate(Certificate certificate ) throws IOException, NoSuchAlgorithmException, CertificateEncodingException {
        // A null certificate leaves digest as an empty array, which Arrays.equals matches only
        // against a pin that is itself empty.
        byte[] digest;
        if (certificate != null) {
            // Base64.DEFAULT wraps its output at 76 characters and ends it with a newline, so the
            // next line trims and removes those breaks and the hash covers one unbroken line.
            String certBase64 = android.util.Base64.encodeToString(certificate.getEncoded(), android.util.Base64.DEFAULT);
            Intrinsics.checkNotNullExpressionValue(certBase64, "encodeToString(encoded, Base64.DEFAULT)");
            String replaceNewLines = StringsKt.replace(StringsKt.trim(certBase64).toString(), "\n", "", false);
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-512");
            // Base64 text is plain ASCII, so its UTF-8 bytes are exactly its characters.
            byte[] bytes = replaceNewLines.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
             messageDigest.update(bytes);
            byte[] digestBytes = messageDigest.digest();
            Intrinsics.checkNotNullExpressionValue(digestBytes, "messageDigest.digest()");
            digest =digestBytes;
        } else {
            digest = new byte[0];
        }

        // Match flag: it starts false and becomes true at the first pin that equals the digest,
        // after which the loop stops.
        boolean z = false;
        switch ( environment) {
            case SEND_GRID:
                List<String> list = sendGridFingerprints;
                // A List is always a Collection, so only emptiness decides here, and an empty list
                // returns false at once.
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    for (String fingerprint : list) {
                        // Each byte is mapped through ByteHexFormatter and the pieces are joined
                        // with no separator, prefix or postfix; a limit of -1 means no truncation,
                        // so the "..." marker never appears.
                        String join = ArraysKt.joinToString(digest, "", "", "", -1, "...", ByteHexFormatter.INSTANCE);
                        if (Intrinsics.areEqual(fingerprint, join)) {
                            z =true;
                            break;
                        }
                    }
                } else {
                    return false;
                }
                // SEND_GRID returns from inside its case, while the three byte-pin cases break and
                // return z below.
                return z;
            // QA, BETA and PROD repeat the same pattern, each against its own list.
            case QA:
                List<byte[]> qaList = qaPins;
                if (!(qaList instanceof Collection) || !qaList.isEmpty()) {
                    for (byte[] b64 : qaList) {
                        if (Arrays.equals(b64, digest)) {
                            z = true;
                            break;
                        }
                    }
                } else {
                    return false;
                }
                break;
            case BETA:
                List<byte[]> betaList = betaPins;
                if (!(betaList instanceof Collection) || !betaList.isEmpty()) {
                    for (byte[] b64: betaList) {
                        if (Arrays.equals(b64, digest)) {
                            z = true;
                            break;
                        }
                    }
                } else {
                    return false;
                }
                break;
            case PROD:
                List<byte[]> prodList = prodPins;
                if (!(prodList instanceof Collection) || !prodList.isEmpty()) {
                    for (byte[] b64 : prodList ) {
                        if (Arrays.equals(b64, digest)) {
                            z = true;
                            break;
                        }
                    }
                } else {
                    return false;
                }
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return z ;
    }

    /**
     * True for every environment except PROD, so only PROD adds the host name check in verify.
     */
    public final boolean usesPinning() {
        return (environment == Environment.QA ||
                environment == Environment.BETA ) || environment == Environment.SEND_GRID;
    }

    /**
     * A null env throws here through checkNotNullParameter, so environment is never null later.
     */
    public AppConfig( Environment env ) {
        Intrinsics.checkNotNullParameter(env, "env");
        environment = env;
        // prodPins is final and cannot be changed after this point, while the other three lists
        // are non-final and can be replaced later.
        prodPins = CollectionsKt.listOf(new byte[][]{});
        qaPins = CollectionsKt.listOf(new byte[][]{});
        betaPins = CollectionsKt.listOf(new byte[][]{});
        sendGridFingerprints = CollectionsKt.listOf(new String[]{"" , ""});
    }


    /**
     * Checks the pin of the first peer certificate in QA, beta and SendGrid environments; otherwise
     * checks the host name and the pin of the first peer certificate.
     * @param host Host in string to verify
     * @param session ssl session over the ssl connection
     * @return `True` if the host is accepted, otherwise `False`.
     */
    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            // A null session and a null certificate array are both treated as no certificates;
            // firstOrNull then yields null, which matchesCertificate hashes as an empty digest.
            Certificate[] certificates = session != null ? session.getPeerCertificates() : null;
            if (certificates == null) {
                certificates = new Certificate[0];
            }

            // In pinning environments the pin alone decides and the host name is never checked.
            if (usesPinning()) {
                Certificate pinnedCertificate = ArraysKt.firstOrNull(certificates);
                return matchesCertificate(pinnedCertificate);
            }
            // On the PROD path a null host or session throws here; the catch below rethrows that
            // error instead of returning false.
            Intrinsics.checkNotNull(host);
            Intrinsics.checkNotNull(session);
            // Rejects the peer before any hashing when the host does not match the peer
            // certificate.
            if (!OkHostnameVerifier.INSTANCE.verify(host, session)) {
                return false;
            }
            // Only the first certificate in the chain is pinned; any later ones are ignored.
            Certificate firstCertificate = ArraysKt.firstOrNull(certificates);
            if (!matchesCertificate(firstCertificate)) {
                return false;
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any exception unchanged, also checked ones, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because generics are erased, the cast is never checked at run time, so any Throwable
        // passes through unchanged; the RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
