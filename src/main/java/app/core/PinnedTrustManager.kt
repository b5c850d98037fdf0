/*
 * Wraps the platform's default X.509 trust manager. A server chain must first pass the delegate's
 * normal validation, and BETA and QA environments stop there. Other environments add a
 * configuration check on the leaf certificate and a validity-date check on every certificate in
 * the chain. Client checks and accepted issuers go straight to the delegate.
 */
package app.core

import app.core.AppConfig.Environment
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class PinnedTrustManager(val config: AppConfig) : X509TrustManager {
    private var delegate: X509TrustManager? = null

    init {
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system's default trusted CAs. Only the first
        // manager returned is used, and construction throws when there is none.
        tmf.init(null as KeyStore?)
        val trustManagers = tmf.trustManagers
        if (trustManagers.isEmpty()) {
            throw NoSuchAlgorithmException("no trust manager found")
        }
        delegate = trustManagers[0] as X509TrustManager
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String?) {
        val trustManager = delegate ?: throw CertificateException("no trust manager found")
        trustManager.checkServerTrusted(chain, authType)
        val environment =  config.environment
        if (Environment.BETA === environment || Environment.QA === environment) {
            return
        }
        if (!config.usesPinning() && !config.matchesCertificate(chain[0])) {
            throw CertificateException("certificate does not match pin");
        }
        // check expiration date
        for (certificate in chain) {
            // Throws a CertificateException subclass when any certificate in the chain is expired
            // or not yet valid.
            certificate.checkValidity()
        }
    }

    override fun checkClientTrusted(certificates: Array<out X509Certificate>?, authType: String?) {
        delegate?.checkClientTrusted(certificates, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return delegate?.acceptedIssuers ?: arrayOf()
    }
}
