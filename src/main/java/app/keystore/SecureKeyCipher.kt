/*
 * Implements KeyCipher by passing every call to KeyStoreCipher with one of two fixed aliases, one
 * for private keys and one for public keys. Encrypt and decrypt for the same kind of key use the
 * same alias. Null results from the store are returned unchanged.
 */
package app.keystore

import javax.inject.Inject
import keystore.KeyStoreCipher

class SecureKeyCipher @Inject constructor(
    private val secureStore: KeyStoreCipher
) : KeyCipher {

    override fun encryptPrivateKey(privateKey: String): String? {
        return secureStore.encrypt(privateKey, PRIVATE_KEY_ALIAS)
    }

    override fun decryptPublicKey(encryptedPublicKey: String): String? {
        return secureStore.decrypt(encryptedPublicKey, PUBLIC_KEY_ALIAS)
    }

    override fun encryptPublicKey(publicKey: String): String? {
        return secureStore.encrypt(publicKey, PUBLIC_KEY_ALIAS)
    }

    override fun decryptPrivateKey(encryptedPrivateKey: String): String? {
        return secureStore.decrypt(encryptedPrivateKey, PRIVATE_KEY_ALIAS)
    }

    companion object {
        private const val PRIVATE_KEY_ALIAS = "com.belretec.officeapp.belretec.keystore.user_private_key"
        private const val PUBLIC_KEY_ALIAS = "com.belretec.officeapp.belretec.keystore.user_public_key"
    }
}
