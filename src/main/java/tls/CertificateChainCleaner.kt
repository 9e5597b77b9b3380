package tls

import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import okhttp3.internal.platform.Platform

/**
 * A certificate chain cleaner that removes unneeded certificates from a certificate chain.
 *
 * [Platform.buildCertificateChainCleaner] builds the cleaner for a given trust manager.
 */
public abstract class CertificateChainCleaner {
    /**
     * Returns a cleaned copy of [chain] for [hostname]. This method throws an [SSLPeerUnverifiedException] if the chain
     * can't be verified.
     */
    @Throws(SSLPeerUnverifiedException::class)
    public abstract fun clean(chain: List<Certificate>, hostname: String): List<Certificate>

    /**
     * Nothing is cached here; each call delegates to whatever Platform.get() returns, so the
     * cleaner type depends on the current platform.
     */
    public companion object {
        /**
         * Builds a chain cleaner for [trustManager] using the current [Platform].
         */
        public fun fromTrustManager(trustManager: X509TrustManager): CertificateChainCleaner {
            val platformCleaner = Platform.get().buildCertificateChainCleaner(trustManager)
            return object : CertificateChainCleaner() {
                override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> =
                    platformCleaner.clean(chain, hostname)
            }
        }
    }
}
