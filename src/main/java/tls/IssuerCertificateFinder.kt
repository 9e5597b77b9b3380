package tls

import java.security.cert.X509Certificate

/**
 * An interface for finding certificates based on their issuer and signature. This interface is used to look up certificates by their
 * issuer (and signature).
 */
public fun interface IssuerCertificateFinder {
    /**
     * Finds a certificate by its [cert] issuer and signature. Returns the certificate if found, otherwise `null`.
     */
    public fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate?
}
