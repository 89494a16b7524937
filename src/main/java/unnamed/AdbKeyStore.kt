package unnamed

import java.io.File
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.interfaces.RSAPrivateCrtKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.RSAPublicKeySpec

/** One RSA key of the client: it signs AUTH tokens, and its public key is what pairing hands over. */
class AdbKey(val privateKey: PrivateKey, val publicKey: RSAPublicKey)

/** The keys the client offers a device, in order; the first one's public key is sent when all fail. */
class AdbIdentity(val keys: List<AdbKey>) {
    val publicKey: RSAPublicKey get() = keys.first().publicKey
}

/**
 * The client's ADB key (adbkey, RSA 2048, PKCS#8) under [directory], made on first use, so that a
 * device keeps knowing this app after pairing. Read and changed under [lock].
 */
class AdbKeyStore private constructor(val credentials: AdbIdentity) {
    companion object {
        @JvmField
        val lock = Any()

        /** Where adbkey is kept; EmbeddedAdbManager sets it to the app's files. */
        @JvmStatic
        var directory: File? = null

        private var current: AdbKeyStore? = null

        @JvmStatic
        fun instance(): AdbKeyStore {
            current?.let { return it }
            val dir = directory ?: error("ADB key directory not set")
            val file = File(dir, "adbkey")
            val factory = KeyFactory.getInstance("RSA")
            val privateKey = if (file.isFile) {
                factory.generatePrivate(PKCS8EncodedKeySpec(file.readBytes()))
            } else {
                val generator = KeyPairGenerator.getInstance("RSA")
                generator.initialize(2048)
                val pair = generator.generateKeyPair()
                dir.mkdirs()
                file.writeBytes(pair.private.encoded)
                pair.private
            }
            val crt = privateKey as RSAPrivateCrtKey
            val publicKey = factory.generatePublic(RSAPublicKeySpec(crt.modulus, crt.publicExponent)) as RSAPublicKey
            return AdbKeyStore(AdbIdentity(listOf(AdbKey(privateKey, publicKey)))).also { current = it }
        }
    }
}
