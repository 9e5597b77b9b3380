package passwordstore

/**
 * Keeps the database passphrase encrypted in the settings: encrypt gives the text to store, and
 * getDecryptedPassword turns that stored text back into the passphrase.
 */
interface ApiService2 {
    fun encrypt(password: String): String

    fun getDecryptedPassword(encryptedPassword: String?): String?
}
