/*
 * Checks that AppConfig.matchesCertificate accepts a certificate only when its pin is in the
 * environment's pin list. Test certificates are read from PEM resources under /pinning, and pinOf
 * turns each one into the pin form that the list holds.
 */
package app.core

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.MessageDigest
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.util.Base64

/** N3: certificate pinning as AppConfig checks it for the connections of the app. */
@RunWith(RobolectricTestRunner::class)
class AppConfigPinningTest {
    private fun certificate(name: String): Certificate =
        CertificateFactory.getInstance("X.509").generateCertificate(javaClass.getResourceAsStream("/pinning/$name.pem"))

    // A pin is the SHA-512 digest of the certificate's Base64 text.
    private fun pinOf(certificate: Certificate): ByteArray =
        MessageDigest.getInstance("SHA-512").digest(Base64.getEncoder().encodeToString(certificate.encoded).toByteArray())

    @Test
    fun acceptsThePinnedCertificateAndRefusesAnother() {
        val pinned = certificate("pinned")
        val config = AppConfig(AppConfig.Environment.QA)
        // The list is set after construction and holds only the pinned certificate's digest, so
        // any other certificate must be refused.
        config.qaPins = listOf(pinOf(pinned))

        assertTrue(config.matchesCertificate(pinned))
        assertFalse(config.matchesCertificate(certificate("other")))
    }

    @Test
    fun withoutPinsNoCertificateMatches() {
        assertFalse(AppConfig(AppConfig.Environment.PROD).matchesCertificate(certificate("pinned")))
        // A null certificate must give false, not an exception.
        assertFalse(AppConfig(AppConfig.Environment.QA).matchesCertificate(null))
    }
}
