/*
 * Contract for RSA string crypto: private-key decryption, and public-key encryption with an
 * optional token prefix.
 */
package com.belretec.floor.security

import java.security.PrivateKey
import java.security.PublicKey

interface RsaMessageDecryptor {
    fun decryptString(encryptedMessage: String, privateKeyObject: PrivateKey): String
    fun encryptString(message: String, key: PublicKey, addPrefix: Boolean, token: String): String
}
