package unnamed

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.DataInputStream
import java.io.IOException
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.crypto.Cipher

/** One ADB message: the 24-byte header's command and arguments, and its payload. */
class AdbMessage(val command: Int, val arg0: Int, val arg1: Int, val dataLength: Int, val data: ByteArray) {
    override fun toString(): String = "AdbMessage(${String(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(command).array())}, $arg0, $arg1, $dataLength)"
}

/**
 * An open ADB connection to a device: shell services run over it one at a time, each as a stream
 * (OPEN, then WRTE answered by OKAY, until CLSE).
 */
class AdbConnection private constructor(
    private val socket: Socket,
    private val payloadLimit: Int,
) : Closeable {
    private val input = DataInputStream(socket.getInputStream())
    private val output: OutputStream = socket.getOutputStream()
    private var nextLocalId = 1

    val host: String get() = socket.inetAddress.hostAddress ?: ""
    val port: Int get() = socket.port

    /** Runs [command] in the device's shell and returns what it printed. */
    @Synchronized
    fun shell(command: String): String {
        val localId = nextLocalId++
        val service = "shell:$command".toByteArray() + 0
        write(output, OPEN, localId, 0, service)
        val text = ByteArrayOutputStream()
        while (true) {
            val message = read(input, payloadLimit)
            if (message.arg1 != localId) continue
            when (message.command) {
                OKAY -> {}
                WRTE -> {
                    text.write(message.data)
                    write(output, OKAY, localId, message.arg0, null)
                }
                CLSE -> {
                    write(output, CLSE, localId, message.arg0, null)
                    return text.toString(Charsets.UTF_8)
                }
                else -> throw IOException("Unexpected message: $message")
            }
        }
    }

    override fun close() = socket.close()

    companion object {
        const val CNXN = 0x4E584E43
        const val AUTH = 0x48545541
        const val OPEN = 0x4E45504F
        const val OKAY = 0x59414B4F
        const val CLSE = 0x45534C43
        const val WRTE = 0x45545257
        const val STLS = 0x534C5453
        private const val VERSION = 0x01000001
        private const val MAX_DATA = 0x100000

        /** The PKCS#1 DigestInfo of SHA-1: adbd takes the 20-byte token as the digest it signs. */
        private val SHA1_DIGEST_INFO = byteArrayOf(
            0x30, 0x21, 0x30, 0x09, 0x06, 0x05, 0x2b, 0x0e, 0x03, 0x02, 0x1a, 0x05, 0x00, 0x04, 0x14,
        )

        /**
         * Connects to [host]:[port]: sends CNXN, answers each AUTH token with the next key's
         * signature and then with the public key, and returns once the device sends CNXN. The
         * first commit's client (LayoutKind.connect, not in the build) also switches to TLS on
         * STLS; here STLS is refused.
         */
        fun connect(host: String, port: Int, identity: AdbIdentity, connectTimeoutMs: Int, ioTimeoutMs: Int): AdbConnection {
            val socket = Socket()
            try {
                socket.tcpNoDelay = true
                socket.connect(InetSocketAddress(host, port), connectTimeoutMs)
                socket.soTimeout = ioTimeoutMs
                val input = DataInputStream(socket.getInputStream())
                val output = socket.getOutputStream()
                write(output, CNXN, VERSION, MAX_DATA, "host::\u0000".toByteArray())
                var keyIndex = 0
                while (true) {
                    val message = read(input, MAX_DATA)
                    when (message.command) {
                        AUTH -> {
                            check(message.arg0 == 1) { "Unsupported auth type: $message" }
                            val key = identity.keys.getOrNull(keyIndex++)
                            if (key != null) {
                                val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                                cipher.init(Cipher.ENCRYPT_MODE, key.privateKey)
                                write(output, AUTH, 2, 0, cipher.doFinal(SHA1_DIGEST_INFO + message.data))
                            } else {
                                write(output, AUTH, 3, 0, KeyEncoding.encodePublicKey(identity.publicKey))
                            }
                        }
                        CNXN -> {
                            if (message.arg1 <= 0) throw IOException("Peer maxdata must be > 0: ${message.arg1}")
                            return AdbConnection(socket, minOf(message.arg1, MAX_DATA))
                        }
                        STLS -> throw IOException("设备要求 TLS 连接")
                        else -> throw IOException("Connection failed: $message")
                    }
                }
            } catch (t: Throwable) {
                socket.close()
                throw t
            }
        }

        /** Writes one message: header little-endian (with the payload's byte sum and the command's complement), then the payload. */
        fun write(output: OutputStream, command: Int, arg0: Int, arg1: Int, data: ByteArray?) {
            val payload = data ?: ByteArray(0)
            val header = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(command).putInt(arg0).putInt(arg1).putInt(payload.size)
                .putInt(payload.sumOf { it.toInt() and 0xff }).putInt(command.inv())
            output.write(header.array() + payload)
            output.flush()
        }

        fun read(input: DataInputStream, limit: Int): AdbMessage {
            val header = ByteArray(24).also { input.readFully(it) }
            val buffer = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN)
            val command = buffer.int
            val arg0 = buffer.int
            val arg1 = buffer.int
            val length = buffer.int
            buffer.int
            if (buffer.int != command.inv() || length !in 0..limit) throw IOException("Bad ADB message header")
            return AdbMessage(command, arg0, arg1, length, ByteArray(length).also { input.readFully(it) })
        }
    }
}
