package passwordstore

/**
 * Keeps the database passphrase encrypted in the settings: encrypt gives the text to store, and
 * getDecryptedPassword turns that stored text back into the passphrase.
 */
interface DbPasswordStore {
    fun encrypt(password: String): String

    fun getDecryptedPassword(encryptedPassword: String?): String?
}
