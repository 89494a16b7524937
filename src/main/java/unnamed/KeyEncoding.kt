package unnamed

import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.interfaces.RSAPublicKey
import java.util.Base64

/** ADB's form of an RSA public key (adbkey.pub), as AUTH and pairing send it. */
object KeyEncoding {
    private const val WORDS = 64

    /**
     * The 2048-bit key as adbd reads it: word count, n0inv (-1/n mod 2^32), n and R^2 mod n
     * little-endian, the exponent; in Base64, then " name" and a NUL.
     */
    @JvmStatic
    fun encodePublicKey(key: RSAPublicKey): ByteArray {
        val n = key.modulus
        val r32 = BigInteger.ONE.shiftLeft(32)
        val n0inv = r32.subtract(n.mod(r32).modInverse(r32)).toInt()
        val rr = BigInteger.ONE.shiftLeft(WORDS * 32 * 2).mod(n)
        val buffer = ByteBuffer.allocate(4 + 4 + WORDS * 4 * 2 + 4).order(ByteOrder.LITTLE_ENDIAN)
        buffer.putInt(WORDS).putInt(n0inv)
        buffer.put(littleEndian(n)).put(littleEndian(rr))
        buffer.putInt(key.publicExponent.toInt())
        val text = Base64.getEncoder().encodeToString(buffer.array()) + " taixu@android"
        return text.toByteArray(Charsets.UTF_8) + 0
    }

    private fun littleEndian(value: BigInteger): ByteArray {
        val bytes = ByteArray(WORDS * 4)
        val be = value.toByteArray()
        for (i in bytes.indices) {
            if (i < be.size) bytes[i] = be[be.size - 1 - i]
        }
        return bytes
    }
}
