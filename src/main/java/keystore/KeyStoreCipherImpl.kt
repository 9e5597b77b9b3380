/*
 * Delegates both operations to the injected NetworkConfig and turns any thrown Exception into a
 * debug log line and a null result, so callers check for null instead of catching.
 */
package keystore

import javax.inject.Inject

import timber.log.Timber

class KeyStoreCipherImpl @Inject constructor(private val keyStoreCore: NetworkConfig) : KeyStoreCipher {

    override fun decrypt(encryptedData: String, keyAlias: String): String? {
        return try {
            keyStoreCore.decrypt(encryptedData, keyAlias)
        } catch (e: Exception) {
            Timber.d("KEYSTORE: $e")
            null
        }
    }

    override fun encrypt(data: String, keyAlias: String): String? {
        try {
            return keyStoreCore.encrypt(data, keyAlias)
        } catch (e: Exception) {
            Timber.d("KEYSTORE: $e")
        }

        return null
    }
}
