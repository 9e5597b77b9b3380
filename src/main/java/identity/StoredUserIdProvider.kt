package identity

import app.health.model.UserHealthStatusStore
import com.belretec.floor.coronaApp.crypto.EC
import com.belretec.floor.coronaApp.crypto.EC_CURVE_SPEC
import com.belretec.floor.coronaApp.crypto.toBase58
import io.reactivex.Single
import java.security.KeyPairGenerator
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec

/**
 * Gives the stored user id; on first use makes a secp256r1 key pair and stores the Base58 form of
 * its public key as the id.
 */
class StoredUserIdProvider(private val store: UserHealthStatusStore) : UserIdProvider {

    override fun getUserId(): Single<String> = Single.fromCallable {
        synchronized(this) { store.getUserId() ?: newUserId().also(store::saveUserId) }
    }

    private fun newUserId(): String {
        val generator = KeyPairGenerator.getInstance(EC)
        generator.initialize(ECGenParameterSpec(EC_CURVE_SPEC))
        return (generator.generateKeyPair().public as ECPublicKey).toBase58()
    }
}
