/*
 * Signs and verifies byte arrays with ECDSA, using SHA256withECDSA by default, and has Base58
 * variants that encode the signature or decode it before verifying. A public key can be turned
 * into a compressed byte form, where the first byte comes from y and the rest carries x, which can
 * then be Base58-encoded, or it can be shown as hex x/y text. Small bit helpers read the leading
 * byte of two's-complement BigInteger arrays. The secp256r1 domain parameters are built by hand.
 */
package com.belretec.floor.coronaApp.crypto

import io.github.novacrypto.base58.Base58

import java.math.BigInteger
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.interfaces.ECPublicKey
import java.security.spec.ECFieldFp
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.EllipticCurve

/**
 * Tests bit 7 of the first nonzero byte; e.g. 0x80 gives bytes [0x00, 0x80], the byte 0x80 becomes
 * -128, and bit 7 is 1.
 */
fun BigInteger.decodeSign(): Boolean = toByteArray().run {
    firstNonZero().bitValue(7) != 0
}

/**
 * first throws NoSuchElementException when every byte is zero or the array is empty.
 */
fun ByteArray.firstNonZero(): Int = this.first { it.toInt() != 0 }.toInt()

// Returns bit [num] of this value as 0 or 1
fun Int.bitValue(num: Int): Int {
    // Masks the shift to 0..31, the same range Int shifts use; e.g. num 33 acts as 1.
    val shift = num.and(0x1f)
    // E.g. for 0x90 and bit 7: 0x90 and 0x80 is 0x80, and shifted right by 7 that gives 1.
    return and(1 shl shift).shr(shift)
}

/**
 * Returns -1 for an empty or all-zero array.
 */
fun ByteArray.firstNonZeroIndex(): Int {
    forEachIndexed { index, byte -> if (byte != 0.toByte()) return index }
    return -1
}


@Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, SignatureException::class)
fun ByteArray.sign(privateKey: PrivateKey, signatureSpec: String = SIGNATURE_SPEC): ByteArray =
    Signature.getInstance(signatureSpec).run {
        initSign(privateKey)
        update(this@sign)
        sign()
    }

@Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, SignatureException::class)
fun ByteArray.sign58(privateKey: PrivateKey): String = Base58.base58Encode(sign(privateKey))

fun ECPublicKey.compressedKey(): ByteArray {
    val (x, y) = w.run { affineX.toByteArray() to affineY.toByteArray() }
    // With a 33-byte x such as [0x00, 0x9A, ...], the index is 1, so the size is 33 and all 33
    // bytes are copied, with byte 0 overwritten next; with a 32-byte x that starts nonzero, the
    // size is 33 and x lands at offset 1.
    val paddedSize = x.size + 1 - x.firstNonZeroIndex()
    val padded = ByteArray(paddedSize)
    val length = minOf(x.size, paddedSize)
    System.arraycopy(x, x.size - length, padded, paddedSize - length, length)
    // The first byte holds the sign bit of y
    padded[0] = (y.firstNonZero().bitValue(7)).toByte()
    return padded
}

fun ECPublicKey.toBase58(): String = Base58.base58Encode(compressedKey())

fun ECPublicKey.toXYString(): String = w.run { "x:${affineX.toString(16)}\ny:${affineY.toString(16)}" }


@Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, SignatureException::class)
fun ByteArray.verify(publicKey: PublicKey, signed: ByteArray, signatureSpec: String = SIGNATURE_SPEC) = Signature.getInstance(signatureSpec).run {
    initVerify(publicKey)
    update(this@verify)
    verify(signed)
}

@Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, SignatureException::class)
fun ByteArray.verify58(publicKey: PublicKey, signed: String) = verify(publicKey, Base58.base58Decode(signed))

const val EC_CURVE_SPEC = "secp256r1"
const val SIGNATURE_SPEC = "SHA256withECDSA"
const val EC = "EC"

// Domain parameters of the secp256r1 curve
val secp256r1: ECParameterSpec = run {
    val prime = BigInteger("FFFFFFFF00000001000000000000000000000000FFFFFFFFFFFFFFFFFFFFFFFF", 16)
    val a = BigInteger("FFFFFFFF00000001000000000000000000000000FFFFFFFFFFFFFFFFFFFFFFFC", 16)
    val b = BigInteger("5AC635D8AA3A93E7B3EBBD55769886BC651D06B0CC53B0F63BCE3C3E27D2604B", 16)
    val seed = BigInteger("C49D360886E704936A6678E1139D26B7819F7E90", 16)
    val order = BigInteger("FFFFFFFF00000000FFFFFFFFFFFFFFFFBCE6FAADA7179E84F3B9CAC2FC632551", 16)
    // The seed goes in through BigInteger.toByteArray, so it carries the two's-complement form.
    val curve = EllipticCurve(ECFieldFp(prime), a, b, seed.toByteArray())
    val generator = ECPoint(
        BigInteger("6B17D1F2E12C4247F8BCE6E563A440F277037D812DEB33A0F4A13945D898C296", 16),
        BigInteger("4FE342E2FE1A7F9B8EE7EB4A7C0F9E162BCE33576B315ECECBB6406837BF51F5", 16)
    )
    // The last argument is the cofactor, given here as 1.
    ECParameterSpec(curve, generator, order, 1)
}

private fun decodeCoronaKey(pubKey: String) = Base58.base58Decode(pubKey)
