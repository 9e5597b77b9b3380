package keys

import java.security.PrivateKey
import java.security.PublicKey

/**
 * The public key is exchanged as PEM text, the private key only as a PrivateKey object.
 */
interface KeyProvider {
    /**
     * Parses a PEM-encoded public key into a PublicKey.
     */
    fun parsePublicKey(keyString: String): PublicKey?
    /**
     * Returns the current public key in PEM format.
     */
    fun getPublicKeyPem(): String
    /**
     * Returns the current private key.
     */
    fun getPrivateKey(): PrivateKey?
}
