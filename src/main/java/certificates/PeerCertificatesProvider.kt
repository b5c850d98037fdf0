/*
 * Returns the session handshake's peer certificates cast to X509 on each call; a null handshake
 * throws NullPointerException.
 */
package certificates

import java.security.cert.X509Certificate

class PeerCertificatesProvider(private val session: Session) : () -> List<X509Certificate> {
    override fun invoke(): List<X509Certificate> {
        return session.handshake!!.peerCertificates.map { it as X509Certificate }
    }
}
