package unnamed

import java.io.IOException
import java.security.KeyPair
import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import okhttp3.tls.HeldCertificate

/** How streams are acknowledged: only [DELAYED] asks the device for delayed acks (feature delayed_ack). */
enum class AckMode { DEFAULT, DELAYED, IMMEDIATE }

/** The client's wishes for one connection. */
class ConnectOptions(@JvmField val ackMode: AckMode = AckMode.DEFAULT)

/** What AdbTaskCoroutine kind 9 connects to: the device's [host] and [port], with [listener]'s options. */
class EnvVarParser(@JvmField val host: String, @JvmField val port: Int, @JvmField val listener: ConnectOptions)

object ConnectionDefaults {
    /** The client whose connect runs the handshake. */
    @JvmField
    val client = LayoutKind(3, 0)
}

/** The host's CNXN banner. */
object ConnectBanner {
    /** The features this client always names: none beyond plain shell streams, which need none. */
    @JvmField
    val defaultFeatures: List<String> = emptyList()

    fun encode(features: List<String>): ByteArray = "host::features=${features.joinToString(",")}\u0000".toByteArray()
}

/** The features a device named in its CNXN banner. */
data class Features(val names: Set<String>)

object FeatureNames {
    @JvmStatic
    fun add(part: String, names: MutableList<String>) {
        names.add(part.trim())
    }
}

object MessageChecks {
    @JvmStatic
    fun unexpectedCommand(message: String) {
        throw java.net.ProtocolException(message)
    }
}

/** The device's CPU ABI as ro.product.cpu.abi names it. */
enum class Abi { X86_64, X86, ARM32, ARM64, UNKNOWN }

/**
 * The PKCS#1 v1.5 signature block of a 2048-bit key up to the digest: adbd takes the 20-byte AUTH
 * token as a SHA-1 digest, so a signature is the raw RSA of this prefix followed by the token.
 */
object SignaturePadding {
    private val SHA1_DIGEST_INFO = byteArrayOf(0x30, 0x21, 0x30, 0x09, 0x06, 0x05, 0x2b, 0x0e, 0x03, 0x02, 0x1a, 0x05, 0x00, 0x04, 0x14)

    @JvmField
    val prefix: ByteArray = byteArrayOf(0, 1) + ByteArray(256 - 3 - SHA1_DIGEST_INFO.size - 20) { -1 } + 0 + SHA1_DIGEST_INFO
}

/** TLS as adbd speaks it after STLS: the client shows a certificate of its ADB key; the device's is not checked (pairing vouched for it). */
object TlsContexts {
    private val anyDevice = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
    }

    fun create(identity: AdbIdentity): SSLContext {
        val key = identity.keys.first()
        val certificate = HeldCertificate.Builder().keyPair(KeyPair(key.publicKey, key.privateKey)).commonName("taixu").build()
        val password = "adbkey".toCharArray()
        val store = KeyStore.getInstance(KeyStore.getDefaultType())
        store.load(null, null)
        store.setKeyEntry("adbkey", key.privateKey, password, arrayOf(certificate.certificate))
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(store, password)
        return SSLContext.getInstance("TLSv1.3").apply { init(keys.keyManagers, arrayOf(anyDevice), null) }
    }
}

object TlsErrors {
    /** A TLS failure as the connection's error. */
    fun wrap(t: Throwable): Throwable = IOException("TLS failed: ${t.message ?: t.javaClass.simpleName}", t)
}
