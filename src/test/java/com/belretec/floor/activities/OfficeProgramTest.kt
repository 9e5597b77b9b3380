package com.belretec.floor.activities

import android.app.Activity
import android.security.keystore.KeyGenParameterSpec
import com.belretec.floor.ProgramTest
import com.google.gson.JsonObject
import com.karumi.dexter.Dexter
import org.junit.Before
import org.robolectric.util.ReflectionHelpers
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/** Steps of the office and health part's tests. */
abstract class OfficeProgramTest : ProgramTest() {

    /** The demo company's store in the stand-in backend. */
    protected fun company(): JsonObject =
        backend.store().getAsJsonObject("data").getAsJsonObject("demo")

    /** A new process has no permission request of Dexter's under way; its instance is static and would outlive a test. */
    @Before
    fun noPermissionRequest() {
        ReflectionHelpers.setStaticField(Dexter::class.java, "instance", null)
    }

    @Before
    fun deviceKeyStore() {
        Security.removeProvider(DeviceKeyStore.NAME)
        DeviceKeyStore.keys.clear()
        Security.addProvider(DeviceKeyStore())
    }

    /**
     * A device has the "AndroidKeyStore" provider, which keeps the keys that the app generates under their aliases
     * (the app keeps its RSA key pair encrypted with them); Robolectric has none. This one keeps them for the test.
     */
    class DeviceKeyStore : Provider(NAME, "1", "the device's key store") {
        init {
            put("KeyStore.$NAME", Store::class.java.name)
            put("KeyGenerator.AES", Generator::class.java.name)
        }

        companion object {
            const val NAME = "AndroidKeyStore"
            val keys = ConcurrentHashMap<String, Key>()
        }

        class Store : KeyStoreSpi() {
            override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
            override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
            override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
            override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
            override fun engineAliases() = Collections.enumeration(keys.keys.toList())
            override fun engineSize() = keys.size
            override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
            override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
            override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
            override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
            override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
            override fun engineGetCertificate(alias: String): Certificate? = null
            override fun engineGetCertificateAlias(cert: Certificate): String? = null
            override fun engineIsCertificateEntry(alias: String) = false
            override fun engineGetCreationDate(alias: String): Date? = null
            override fun engineStore(stream: OutputStream, password: CharArray?) = Unit
        }

        /** Generates an AES key and keeps it under the alias of the spec that it was given. */
        class Generator : KeyGeneratorSpi() {
            private lateinit var spec: KeyGenParameterSpec
            override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
            override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("the key store needs a KeyGenParameterSpec")
            override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("the key store needs a KeyGenParameterSpec")
            override fun engineGenerateKey(): SecretKey {
                val bytes = ByteArray(if (spec.keySize > 0) spec.keySize / 8 else 32).also { SecureRandom().nextBytes(it) }
                return SecretKeySpec(bytes, "AES").also { keys[spec.keystoreAlias] = it }
            }
        }
    }
}
