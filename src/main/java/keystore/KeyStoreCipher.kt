/*
 * Declares alias-keyed string encryption and decryption, each returning a nullable result.
 */
package keystore

interface KeyStoreCipher {
    fun decrypt(encryptedData: String, keyAlias: String): String?
    fun encrypt(data: String, keyAlias: String): String?
}
