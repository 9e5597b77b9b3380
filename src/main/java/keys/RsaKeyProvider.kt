/*
 * Supplies the app's RSA key pair, creating it on first use and keeping both halves encrypted in
 * AppSettings. Each getter first reads the stored encrypted string. An empty string causes a new
 * pair to be generated, Base64-encoded, encrypted by KeyCipher and saved, so later calls to either
 * getter see that same pair. Public keys leave in PEM form and come back through parsePublicKey,
 * which strips the PEM markers and decodes X.509 bytes. Key-spec failures are logged with Timber
 * and yield null.
 */
package keys

import android.util.Base64
import com.belretec.floor.services.AppSettings
import app.keystore.KeyCipher
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.inject.Inject
import timber.log.Timber

class RsaKeyProvider @Inject constructor(
    private val userKeyPairStore: KeyCipher,

    private val sharedPrefService: AppSettings
) : KeyProvider {

    /**
     * Puts the header, the Base64 body and the footer on separate lines, which is the shape
     * stripPemHeaders removes again.
     */
    private fun wrapPublicKeyPem(key: String): String = "$PUBLIC_KEY_PEM_PREFIX\n$key\n$PUBLIC_KEY_PEM_SUFFIX"

    private fun generateKeyPair(): KeyPair {
        val keyPairGenerator = KeyPairGenerator.getInstance(RSA_ALGORITHM)
        // Uses a 2048-bit modulus with a fresh SecureRandom each time a pair is created.
        keyPairGenerator.initialize(SECURE_KEY_SIZE, SecureRandom())
        return keyPairGenerator.genKeyPair()
    }

    /**
     * Returns null when the bytes are not a valid X.509 key, because InvalidKeySpecException is
     * caught and only logged.
     */
    private fun parsePublicKeySpec(keySpec: X509EncodedKeySpec): PublicKey? {
        var keyFactory: KeyFactory? = null
        var publicKey: PublicKey? = null

        try {
            keyFactory = KeyFactory.getInstance(RSA_ALGORITHM)
        } catch (e: NoSuchAlgorithmException) {
            Timber.e(e)
        }

        try {
            publicKey = keyFactory!!.generatePublic(keySpec)
        } catch (e: InvalidKeySpecException) {
            Timber.e(e)
        }

        return publicKey
    }

    /**
     * Returns the stored public key in Base64; when none is stored, a new key pair is generated and both halves are stored.
     */
    private fun loadOrCreatePublicKey(): String {
        val newUserPublicKey: String

        // An empty stored string means no key exists yet; a non-empty one is decrypted back to its
        // Base64 form.
        val userPublicKeyEncrypted = sharedPrefService.getEncryptedUserPublicKey()!!
        if (userPublicKeyEncrypted.isNotEmpty()) {
            newUserPublicKey = userKeyPairStore.decryptPublicKey(userPublicKeyEncrypted)!!
        } else {
            val keyPair = generateKeyPair()
            val newUserPublicKeyDecrypted = encodePublicKey(keyPair)
            // storePublicKey returns its plain input, so the freshly encoded public key becomes
            // this method's result.
            newUserPublicKey = storePublicKey(newUserPublicKeyDecrypted)
            val newUserPrivateKeyDecrypted = encodePrivateKey(keyPair)
            // The private half is saved at the same time so that getEncodedPrivateKey later finds
            // the half that matches this public key.
            storePrivateKey(newUserPrivateKeyDecrypted)
        }

        return newUserPublicKey
    }

    /**
     * NO_WRAP keeps the Base64 text on one line, so a public key fits between the single PEM
     * header and footer lines.
     */
    private fun encodePrivateKey(keyPair: KeyPair): String = Base64.encodeToString(keyPair.getPrivate().encoded, Base64.NO_WRAP)

    private fun encodePublicKey(keyPair: KeyPair): String = Base64.encodeToString(keyPair.public.encoded, Base64.NO_WRAP)

    /**
     * The first two replaces drop the markers together with their adjacent newline, and the last
     * two catch markers without one; for example, "-----BEGIN PUBLIC KEY-----\nABC\n-----END
     * PUBLIC KEY-----" becomes "ABC".
     */
    private fun stripPemHeaders(key: String): String = key.replace("$PUBLIC_KEY_PEM_PREFIX\n", "").replace("\n$PUBLIC_KEY_PEM_SUFFIX", "")
        .replace(PUBLIC_KEY_PEM_PREFIX, "").replace(PUBLIC_KEY_PEM_SUFFIX, "")

    private fun storePrivateKey(newUserPrivateKeyDecrypted: String): String {
        val newUserPrivateKeyEncrypted = userKeyPairStore.encryptPrivateKey(newUserPrivateKeyDecrypted)
        sharedPrefService.setEncryptedUserPrivateKey(newUserPrivateKeyEncrypted)
        return newUserPrivateKeyDecrypted
    }

    private fun storePublicKey(newUserPublicKeyDecrypted: String): String {
        val newUserPublicKeyEncrypted = userKeyPairStore.encryptPublicKey(newUserPublicKeyDecrypted)
        sharedPrefService.setEncryptedUserPublicKey(newUserPublicKeyEncrypted)
        return newUserPublicKeyDecrypted
    }

    /**
     * Expects the same SubjectPublicKeyInfo bytes that PublicKey.encoded produced, so PEM from
     * getPublicKeyPem parses back into an equivalent key.
     */
    override fun parsePublicKey(keyString: String): PublicKey? = parsePublicKeySpec(X509EncodedKeySpec(Base64.decode(stripPemHeaders(keyString), Base64.DEFAULT)))

    override fun getPublicKeyPem(): String = wrapPublicKeyPem(loadOrCreatePublicKey())

    override fun getPrivateKey(): PrivateKey? {
        // May generate and store a whole new pair first; the result is PKCS#8 bytes, the format
        // PrivateKey.encoded produces.
        val decodedKey = Base64.decode(getEncodedPrivateKey(), Base64.DEFAULT)
        val keySpec = PKCS8EncodedKeySpec(decodedKey)

        var keyFactory: KeyFactory? = null
        var privateKey: PrivateKey? = null

        try {
            keyFactory = KeyFactory.getInstance(RSA_ALGORITHM)
        } catch (e: NoSuchAlgorithmException) {
            Timber.e(e)
        }

        try {
            privateKey = keyFactory!!.generatePrivate(keySpec)
        } catch (e: InvalidKeySpecException) {
            Timber.e(e)
        }

        return privateKey
    }

    /**
     * Returns the stored private key in Base64; when none is stored, a new key pair is generated and both halves are stored.
     */
    fun getEncodedPrivateKey(): String {
        val newUserPrivateKey: String

        // Mirrors loadOrCreatePublicKey, so whichever getter runs first creates and stores the
        // pair.
        val userPrivateKeyEncrypted = sharedPrefService.getEncryptedUserPrivateKey()!!
        if (userPrivateKeyEncrypted.isNotEmpty()) {
            newUserPrivateKey = userKeyPairStore.decryptPrivateKey(userPrivateKeyEncrypted)!!
        } else {
            val keyPair = generateKeyPair()
            val newUserPublicKeyDecrypted = encodePublicKey(keyPair)
            storePublicKey(newUserPublicKeyDecrypted)
            val newUserPrivateKeyDecrypted = encodePrivateKey(keyPair)
            newUserPrivateKey = storePrivateKey(newUserPrivateKeyDecrypted)
        }

        return newUserPrivateKey
    }

    companion object {
        private const val RSA_ALGORITHM = "RSA"
        private const val PUBLIC_KEY_PEM_PREFIX = "-----BEGIN PUBLIC KEY-----"
        private const val PUBLIC_KEY_PEM_SUFFIX = "-----END PUBLIC KEY-----"
        private const val SECURE_KEY_SIZE = 2048
    }
}
