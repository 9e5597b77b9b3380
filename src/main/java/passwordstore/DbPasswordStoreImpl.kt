package passwordstore

import keystore.KeyStoreCipher
import javax.inject.Inject

/**
 * The database password store: the passphrase is kept encrypted by the key store under its own
 * alias, and read back through the same alias.
 */
class DbPasswordStoreImpl @Inject constructor(
    private val keyStore: KeyStoreCipher
) : DbPasswordStore {

    override fun encrypt(password: String): String =
        checkNotNull(keyStore.encrypt(password, DB_PASSWORD_ALIAS)) { "The database password could not be encrypted" }

    override fun getDecryptedPassword(encryptedPassword: String?): String? =
        encryptedPassword?.let { keyStore.decrypt(it, DB_PASSWORD_ALIAS) }

    private companion object {
        const val DB_PASSWORD_ALIAS = "db_password"
    }
}
