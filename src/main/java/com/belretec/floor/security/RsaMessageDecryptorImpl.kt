/*
 * Implements RSA with OAEP padding and passes ciphertext around as lowercase hex text. Encryption
 * can prepend a token and separator, then encrypts the UTF-8 bytes and hex-encodes them.
 * Decryption undoes the hex step, decrypts and decodes UTF-8. Each call builds its own Cipher.
 */
package com.belretec.floor.security

import android.os.Build

import androidx.annotation.RequiresApi

import java.nio.charset.StandardCharsets
import java.security.PrivateKey
import java.security.PublicKey

import javax.crypto.Cipher
import javax.inject.Inject

import kotlin.ExperimentalUnsignedTypes

class RsaMessageDecryptorImpl @Inject constructor() : RsaMessageDecryptor {

    companion object {
        /**
         * Joins token and message inside the plaintext, so the token is encrypted too.
         */
        private const val SEPARATOR = "_##_"
        private const val TRANSFORMATION = "RSA/ECB/OAEPWITHSHA-256ANDMGF1PADDING"
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun decryptString(encryptedMessage: String, privateKeyObject: PrivateKey): String {
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, privateKeyObject)
            String(cipher.doFinal(hexStringToByteArray(encryptedMessage)), StandardCharsets.UTF_8)
        } catch (e: Exception) {
            // Bad hex, a wrong key or corrupt ciphertext is logged and yields an empty result
            // instead of an exception.
            timber.log.Timber.e(e)
            ""
        }
    }

    /**
     * Unsigned bytes stay in 0..255, so each byte gives exactly two digits; 10 gives "a", padded
     * to "0a".
     */
    @ExperimentalUnsignedTypes
    private fun UByteArray.toHexString() =
        joinToString("") { it.toString(radix = 16).padStart(length = 2, padChar = '0') }

    private fun applyPrefix(text: String, addPrefix: Boolean, token: String = ""): String {
        return if (addPrefix)
            token + SEPARATOR + text
        else text
    }

    /**
     * Two hex characters per byte: "0aff" gives 10 and 255, stored as -1. An odd trailing
     * character is dropped, and non-hex text throws NumberFormatException.
     */
    private fun hexStringToByteArray(s: String) = ByteArray(s.length / 2) { s.substring(it * 2, it * 2 + 2).toInt(16)
        .toByte() }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    @OptIn(ExperimentalUnsignedTypes::class)
    override fun encryptString(message: String, key: PublicKey, addPrefix: Boolean, token: String): String {
        val cipher: Cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val text = applyPrefix(message, addPrefix, token)
        // Encryption failures are not caught here and propagate to the caller.
        val cipherText: UByteArray = cipher.doFinal(text.toByteArray(StandardCharsets.UTF_8)).asUByteArray()
        return cipherText.toHexString()
    }
}
