/*
 * Encrypts and decrypts whole byte arrays with AES through javax.crypto. The transformation string
 * comes from the nested enums, whose single entries give AES/CBC/NoPadding. Each call builds a new
 * Cipher from the raw key and IV and finishes in one doFinal, so no cipher state carries over
 * between calls. A GeneralSecurityException is logged and rethrown as IllegalStateException with
 * the original as cause.
 */
package com.oblevex.justinmobile.obscured

import app.logging.Logger
import app.logging.LoggerFactory
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@Suppress("TopLevelPropertyNaming")
class AesCipher {
    @Suppress("unused", "EnumEntryName")
    enum class Algorithm {
        AES
    }

    @Suppress("unused", "EnumEntryName")
    enum class Padding {
        NoPadding
    }

    @Suppress("EnumEntryName")
    enum class CipherMode {
        CBC
    }

    companion object AesOperations {

        /**
         * Sixteen bytes, all set to 0xFF, the length of one AES block.
         */
        val onesBlock = ByteArray(16) { 0xFF.toByte() }

        /**
         * The getter asks LoggerFactory for the logger each time it is read.
         */
        private val logger: Logger
            get() = LoggerFactory.getLogger(AesCipher::class.java)

        /**
         * @param input The input data in bytes to decrypt.
         * @return An [ByteArray] with the decrypted data.
         *
         * @throws IllegalStateException
         */
        @JvmOverloads
        fun decrypt(
            input: ByteArray,
            key: ByteArray?,
            iv: ByteArray,
            cipherMode: CipherMode,
            padding: Padding = Padding.NoPadding
        ): ByteArray {
            try {
                // A null or empty key makes SecretKeySpec throw IllegalArgumentException, which is
                // not a GeneralSecurityException and so escapes the catch below. A key length that
                // AES rejects fails later, in init, and is wrapped.
                val secretKey = SecretKeySpec(key, Algorithm.AES.toString())
                val transformation = String.format("%1\$s/%2\$s/%3\$s", Algorithm.AES, cipherMode.toString(), padding)
                val cipher = Cipher.getInstance(transformation)
                cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(iv))
                // With NoPadding the input must be whole 16-byte blocks. For example, 32 bytes
                // give 32 bytes back, while 20 bytes make doFinal throw, which ends as
                // IllegalStateException.
                return cipher.doFinal(input)
            } catch (e: GeneralSecurityException) {
                logger.error("Error decrypting AES 128", e)
                throw IllegalStateException(e)
            }
        }

        /**
         * @param input The input data in bytes to encrypt.
         * @return An [ByteArray] with the encrypted data.
         *
         * @throws IllegalStateException
         */
        @JvmStatic
        @JvmOverloads
        fun encrypt(
            input: ByteArray,
            key: ByteArray?,
            iv: ByteArray,
            cipherMode: CipherMode,
            padding: Padding = Padding.NoPadding
        ): ByteArray {
            try {
                val secretKey = SecretKeySpec(key, Algorithm.AES.toString())
                val transformation = String.format("%1\$s/%2\$s/%3\$s", Algorithm.AES, cipherMode.toString(), padding)
                val cipher = Cipher.getInstance(transformation)
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(iv))
                // The output length equals the input length because no padding is added, and the
                // same whole-block rule applies as in decrypt.
                return cipher.doFinal(input)
            } catch (e: GeneralSecurityException) {
                logger.error("Error encrypting AES 128", e)
                throw IllegalStateException(e)
            }
        }
    }
}
