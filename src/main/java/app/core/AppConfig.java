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

import cf.CollectionsKt__CollectionsKt;
import jc.DefaultConstructorMarker;
import vf.OkHostnameVerifier;
import x.Intrinsics;
import xe.Charsets;
import xe.StringsKt__StringsJVMKt;
import xe.StringsKt__StringsKt;
import zb.ArraysKt___ArraysKt;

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

        public static final  Companion Companion = new Companion(null);

        public static final class Companion {

            public final  Environment detect() {
                String baseUrl = "m.sample.example";
                if (StringsKt__StringsJVMKt.startsWith$default(baseUrl, "beta.", false, 2) || StringsKt__StringsJVMKt.startsWith$default(baseUrl, "dev.", false, 2)) {
                    return BETA;
                } else if (StringsKt__StringsJVMKt.startsWith$default(baseUrl, "", false, 2)) {
                    return QA;
                } else {
                    return PROD;
                }
            }
            public  Companion(DefaultConstructorMarker marker) {
            }
        }
    }

    public final Environment environment;
    public List<byte[]> qaPins;
    public List<byte[]> betaPins;
    public final List<byte[]> prodPins;
    public List<String> sendGridFingerprints;

    /**
     *  Checks whether the SHA-512 digest of the certificate's Base64 text matches a pin of the current environment.
     * @param certificate certificate to check, may be null
     * @return  `true` if the digest matches one of the pins, otherwise returns `false`.
     */
    public final boolean matchesCertificate(Certificate certificate ) throws IOException, NoSuchAlgorithmException, CertificateEncodingException {
        byte[] digest;
        if (certificate != null) {
            String certBase64 = android.util.Base64.encodeToString(certificate.getEncoded(), android.util.Base64.DEFAULT);
            Intrinsics.checkNotNullExpressionValue(certBase64, "encodeToString(encoded, Base64.DEFAULT)");
            String replaceNewLines = StringsKt__StringsJVMKt.replace$default(StringsKt__StringsKt.trim(certBase64).toString(), "\n", "", false, 4);
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-512");
            byte[] bytes = replaceNewLines.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
             messageDigest.update(bytes);
            byte[] digestBytes = messageDigest.digest();
            Intrinsics.checkNotNullExpressionValue(digestBytes, "messageDigest.digest()");
            digest =digestBytes;
        } else {
            digest = new byte[0];
        }

        boolean z = false;
        switch ( environment) {
            case SEND_GRID:
                List<String> list = sendGridFingerprints;
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    for (String fingerprint : list) {
                        String join = ArraysKt___ArraysKt.joinToString$default(digest, "", null, null, 0, null, ByteHexFormatter.INSTANCE, 30);
                        if (Intrinsics.areEqual(fingerprint, join)) {
                            z =true;
                            break;
                        }
                    }
                } else {
                    return false;
                }
                return z;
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
                throw new db.b_2(1);
        }
        return z ;
    }

    public final boolean usesPinning() {
        return (environment == Environment.QA ||
                environment == Environment.BETA ) || environment == Environment.SEND_GRID;
    }

    public AppConfig( Environment env ) {
        Intrinsics.checkNotNullParameter(env, "env");
        environment = env;
        prodPins = CollectionsKt__CollectionsKt.listOf(new byte[][]{});
        qaPins = CollectionsKt__CollectionsKt.listOf(new byte[][]{});
        betaPins = CollectionsKt__CollectionsKt.listOf(new byte[][]{});
        sendGridFingerprints = CollectionsKt__CollectionsKt.listOf(new String[]{"" , ""});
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
            Certificate[] certificates = session != null ? session.getPeerCertificates() : null;
            if (certificates == null) {
                certificates = new Certificate[0];
            }

            if (usesPinning()) {
                Certificate pinnedCertificate = ArraysKt___ArraysKt.firstOrNull(certificates);
                return matchesCertificate(pinnedCertificate);
            }
            Intrinsics.checkNotNull(host);
            Intrinsics.checkNotNull(session);
            if (!OkHostnameVerifier.INSTANCE.verify(host, session)) {
                return false;
            }
            Certificate firstCertificate = ArraysKt___ArraysKt.firstOrNull(certificates);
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
        throw (T) thrown;
    }
}
