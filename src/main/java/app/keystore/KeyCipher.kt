/*
 * Encrypts and decrypts public and private key strings; each method may return null instead of a
 * result.
 */
package app.keystore

interface KeyCipher {
    fun encryptPrivateKey(privateKey: String): String?
    fun decryptPublicKey(encryptedPublicKey: String): String?
    fun encryptPublicKey(publicKey: String): String?
    fun decryptPrivateKey(encryptedPrivateKey: String): String?
}
