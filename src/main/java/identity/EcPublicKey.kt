package identity

import com.belretec.floor.coronaApp.crypto.compressedKey
import com.belretec.floor.coronaApp.crypto.decodeSign
import com.belretec.floor.coronaApp.crypto.secp256r1
import io.github.novacrypto.base58.Base58
import java.math.BigInteger
import java.security.interfaces.ECPublicKey
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECFieldFp

/**
 * A secp256r1 public key read back from its compressed form (ECPublicKey.compressedKey): byte 0
 * holds the sign of y, the rest is x. The encoded form is that compressed form again.
 */
class EcPublicKey(compressed: ByteArray) : ECPublicKey {

    constructor(base58: String) : this(Base58.base58Decode(base58))

    private val point: ECPoint = run {
        val x = BigInteger(1, compressed.copyOfRange(1, compressed.size))
        val curve = secp256r1.curve
        val p = (curve.field as ECFieldFp).p
        val rhs = x.pow(3).add(curve.a.multiply(x)).add(curve.b).mod(p)
        // p = 3 (mod 4), so a square root is rhs^((p+1)/4)
        val root = rhs.modPow(p.add(BigInteger.ONE).shiftRight(2), p)
        val sign = compressed[0].toInt() != 0
        val y = if (root.signum() != 0 && root.decodeSign() != sign) p.subtract(root) else root
        ECPoint(x, y)
    }

    override fun getW(): ECPoint = point

    override fun getParams(): ECParameterSpec = secp256r1

    override fun getAlgorithm(): String = "EC"

    override fun getFormat(): String = "compressed"

    override fun getEncoded(): ByteArray = compressedKey()
}
