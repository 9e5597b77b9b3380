/*
 * A Dagger module that binds the security interfaces to their implementations, each scoped as a
 * singleton. Four providers return the injected implementation unchanged. The other two build
 * objects themselves: a NetworkConfig made from the Context, which is then passed into the
 * KeyStoreCipherImpl.
 */
package app.di2

import android.content.Context
import com.belretec.floor.security.RsaMessageDecryptor
import com.belretec.floor.security.RsaMessageDecryptorImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import app.keystore.KeyCipher
import app.keystore.SecureKeyCipher
import keys.KeyProvider
import keys.RsaKeyProvider
import keystore.KeyStoreCipher
import keystore.KeyStoreCipherImpl
import keystore.NetworkConfig
import passwordstore.DbPasswordStoreImpl
import passwordstore.DbPasswordStore

@Module
class SecurityModule {

    @Singleton
    @Provides
    fun provideDbPasswordStore(dbPasswordStore: DbPasswordStoreImpl): DbPasswordStore {
        return dbPasswordStore
    }

    @Singleton
    @Provides
    fun provideKeyStoreCore(context: Context): NetworkConfig {
        return NetworkConfig(context)
    }

    @Singleton
    @Provides
    fun provideRsaMessageDecryptor(rsaMessageDecryptor: RsaMessageDecryptorImpl): RsaMessageDecryptor {
        return rsaMessageDecryptor
    }

    @Singleton
    @Provides
    fun provideKeyStore(keyStoreCore: NetworkConfig): KeyStoreCipher {
        return KeyStoreCipherImpl(keyStoreCore)
    }

    @Singleton
    @Provides
    fun provideUserKeyPairStore(userKeyPairStore: SecureKeyCipher): KeyCipher {
        return userKeyPairStore
    }

    @Singleton
    @Provides
    fun provideUserRsaKeyPairManager(userRsaKeyPairManagerImpl: RsaKeyProvider): KeyProvider {
        return userRsaKeyPairManagerImpl
    }
}
