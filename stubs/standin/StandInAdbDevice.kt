package standin

import java.io.Closeable
import java.io.DataInputStream
import java.io.IOException
import java.math.BigInteger
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.KeyFactory
import java.security.spec.RSAPublicKeySpec
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.security.interfaces.RSAPublicKey
import javax.crypto.Cipher
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import okhttp3.tls.HeldCertificate
import kotlin.concurrent.thread
import org.bouncycastle.crypto.InvalidCipherTextException
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.engines.AESEngine
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.modes.GCMBlockCipher
import org.bouncycastle.crypto.params.AEADParameters
import org.bouncycastle.crypto.params.HKDFParameters
import org.bouncycastle.crypto.params.KeyParameter
import unnamed.ECPoint
import unnamed.PointDecoder

/**
 * Stand-in for a phone's adbd with wireless debugging on (an outside device, not rebuilt), on
 * 127.0.0.1. Its pairing port speaks adbd's pairing exchange as the app's client runs it, without
 * the TLS layer a phone puts around it: packets of version, type and a big-endian length; SPAKE2
 * over edwards25519 on the pairing code with the device as bob (BoringSSL's M and N); then each side's
 * peer info (8192 bytes) under AES-128-GCM with the HKDF-SHA256 key. A client whose info opens
 * has its public key kept in [pairedKeys]; one with a wrong code gets the device's info sealed
 * under another key and is dropped. Its ADB port speaks ADB messages: CNXN, then either (the
 * default) AUTH tokens that only a paired key's signature passes, in the clear, or, made with
 * [tls], STLS and TLS 1.3 whose client certificate must carry a paired key; then shell streams (OPEN, WRTE,
 * OKAY, CLSE) for the two commands the client runs: `pidof` over its processes and `logcat` over
 * its own log buffer (-d, -c, -t N, --pid=PID, a `*:P` priority filter; other options are taken
 * and ignored), printed in logcat's threadtime format.
 */
class StandInAdbDevice(private val pairingCode: String, private val tls: Boolean = false) : Closeable {
    /** The public keys (ADB's Base64 form, with the name) of the clients that paired. */
    val pairedKeys = CopyOnWriteArrayList<String>()

    private val random = SecureRandom()
    private val pairingServer = ServerSocket(0, 10, InetAddress.getLoopbackAddress())
    private val adbServer = ServerSocket(0, 10, InetAddress.getLoopbackAddress())
    val host: String = "127.0.0.1"
    val pairingPort: Int get() = pairingServer.localPort
    val adbPort: Int get() = adbServer.localPort

    private class Entry(val time: Long, val pid: Int, val priority: Char, val tag: String, val message: String)

    private val processes = ConcurrentHashMap<String, Int>()
    private val buffer = CopyOnWriteArrayList<Entry>()
    private var nextPid = 1000

    fun start(): StandInAdbDevice {
        serve(pairingServer, ::pair)
        serve(adbServer, ::adb)
        return this
    }

    /** Starts an app's process on the device and returns its pid. */
    fun startProcess(packageName: String): Int = processes.getOrPut(packageName) { nextPid++ }

    /** Appends a line to the device's log buffer. */
    fun log(pid: Int, priority: Char, tag: String, message: String) {
        buffer += Entry(System.currentTimeMillis(), pid, priority, tag, message)
    }

    override fun close() {
        pairingServer.close()
        adbServer.close()
    }

    private fun adb(plain: Socket) {
        var input = DataInputStream(plain.getInputStream())
        var output = plain.getOutputStream()
        val hello = readMessage(input)
        if (hello.command != CNXN) return
        if (tls) {
            // As adbd 11+: STLS, then TLS 1.3 where the client's certificate must carry a paired key.
            writeMessage(output, STLS, 0x01000000, 0, null)
            if (readMessage(input).command != STLS) return
            val socket = tlsContext.socketFactory.createSocket(plain, host, plain.port, false) as SSLSocket
            socket.useClientMode = false
            socket.needClientAuth = true
            socket.enabledProtocols = arrayOf("TLSv1.3")
            socket.startHandshake()
            val key = socket.session.peerCertificates.first().publicKey as RSAPublicKey
            if (pairedKeys.none { modulus(it) == key.modulus }) return
            input = DataInputStream(socket.inputStream)
            output = socket.outputStream
        } else {
            var token = ByteArray(20).also { random.nextBytes(it) }
            writeMessage(output, AUTH, 1, 0, token)
            while (true) {
                val auth = readMessage(input)
                if (auth.command != AUTH || auth.arg0 != 2) return // a public key would need the user on the phone
                if (pairedKeys.any { verifies(it, token, auth.data) }) break
                token = ByteArray(20).also { random.nextBytes(it) }
                writeMessage(output, AUTH, 1, 0, token)
            }
        }
        writeMessage(output, CNXN, 0x01000001, 0x40000, "device::ro.product.name=standin;ro.product.model=StandIn;features=\u0000".toByteArray())
        var nextId = 1
        while (true) {
            val open = readMessage(input)
            if (open.command != OPEN) continue
            val localId = nextId++
            val remoteId = open.arg0
            writeMessage(output, OKAY, localId, remoteId, null)
            val service = String(open.data, Charsets.UTF_8).trimEnd('\u0000')
            val out = if (service.startsWith("shell:")) run(service.removePrefix("shell:")) else "unknown service\n"
            for (chunk in out.toByteArray().toList().chunked(0x40000)) {
                writeMessage(output, WRTE, localId, remoteId, chunk.toByteArray())
                while (readMessage(input).command != OKAY) { }
            }
            writeMessage(output, CLSE, localId, remoteId, null)
            readMessage(input)
        }
    }

    /** The device's own certificate, and trust in any client's (its key is checked against the paired ones). */
    private val tlsContext: SSLContext by lazy {
        val device = HeldCertificate.Builder().commonName("adb-standin").rsa2048().build()
        val password = "device".toCharArray()
        val store = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
        store.setKeyEntry("device", device.keyPair.private, password, arrayOf(device.certificate))
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, password) }
        val anyClient = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
            override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
            override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
        }
        SSLContext.getInstance("TLSv1.3").apply { init(keys.keyManagers, arrayOf(anyClient), null) }
    }

    private fun modulus(publicKey: String): BigInteger {
        val raw = ByteBuffer.wrap(Base64.getDecoder().decode(publicKey.substringBefore(' '))).order(ByteOrder.LITTLE_ENDIAN)
        val words = raw.int
        raw.int
        return BigInteger(1, ByteArray(words * 4).also { raw.get(it) }.reversedArray())
    }

    private fun verifies(publicKey: String, token: ByteArray, signature: ByteArray): Boolean {
        val raw = ByteBuffer.wrap(Base64.getDecoder().decode(publicKey.substringBefore(' '))).order(ByteOrder.LITTLE_ENDIAN)
        val words = raw.int
        raw.position(raw.position() + 4 + words * 4 * 2)
        val key = KeyFactory.getInstance("RSA").generatePublic(
            RSAPublicKeySpec(modulus(publicKey), BigInteger.valueOf(raw.int.toLong())),
        )
        return runCatching {
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.DECRYPT_MODE, key)
            cipher.doFinal(signature).contentEquals(SHA1_DIGEST_INFO + token)
        }.getOrDefault(false)
    }

    /** The device's shell, for the commands the client sends. */
    private fun run(command: String): String {
        val words = command.trim().split(Regex("\\s+"))
        return when (words.first()) {
            "pidof" -> words.drop(1).filter { !it.startsWith("-") }.mapNotNull { processes[it] }.joinToString(" ").let { if (it.isEmpty()) "" else "$it\n" }
            "logcat" -> logcat(words.drop(1))
            else -> "/system/bin/sh: ${words.first()}: inaccessible or not found\n"
        }
    }

    private fun logcat(args: List<String>): String {
        var tail = 0
        var pid: Int? = null
        var lowest = 'V'
        for (arg in args) {
            when {
                arg == "-c" -> { buffer.clear(); return "" }
                arg.startsWith("--pid=") -> pid = arg.removePrefix("--pid=").toIntOrNull()
                arg.startsWith("*:") -> lowest = arg[2]
                arg.all { it.isDigit() } && args.getOrNull(args.indexOf(arg) - 1) == "-t" -> tail = arg.toInt()
            }
        }
        val order = "VDIWEF"
        val lines = buffer.filter { (pid == null || it.pid == pid) && order.indexOf(it.priority) >= order.indexOf(lowest) }
        val format = SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US)
        return (if (tail > 0) lines.takeLast(tail) else lines).joinToString("") {
            "%s %5d %5d %c %-8s: %s\n".format(format.format(Date(it.time)), it.pid, it.pid, it.priority, it.tag, it.message)
        }
    }

    private fun serve(server: ServerSocket, handler: (Socket) -> Unit) {
        thread(isDaemon = true, name = "stand-in adbd ${server.localPort}") {
            while (!server.isClosed) {
                val socket = try {
                    server.accept()
                } catch (_: IOException) {
                    break
                }
                thread(isDaemon = true) { socket.use { runCatching { handler(it) } } }
            }
        }
    }

    private fun pair(socket: Socket) {
        val input = DataInputStream(socket.getInputStream())
        val output = socket.getOutputStream()
        val theirMessage = readPacket(input, 0)
        // Bob: y = (random mod l) * 8, message y*B + w*N; the client's is unmasked with M.
        val seed = ByteArray(64).also { random.nextBytes(it) }
        val privateKey = littleEndian(seed).mod(ORDER).shiftLeft(3)
        val passwordHash = MessageDigest.getInstance("SHA-512").digest(pairingCode.toByteArray())
        var w = littleEndian(passwordHash).mod(ORDER)
        for (bit in 0 until 3) if (w.testBit(bit)) w = w.add(ORDER.shiftLeft(bit))
        val myMessage = B.multiply(privateKey).add(N.multiply(w)).normalize().encoded
        output.write(packet(0, myMessage))
        val peer = PointDecoder(theirMessage).decode()
        val shared = peer.add(M.multiply(ORDER.shiftLeft(3).subtract(w))).multiply(privateKey).normalize().encoded
        val sha = MessageDigest.getInstance("SHA-512")
        for (part in listOf(CLIENT_NAME, SERVER_NAME, theirMessage, myMessage, shared, passwordHash)) {
            val length = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(part.size.toLong()).array()
            sha.update(length)
            sha.update(part)
        }
        val key = ByteArray(16)
        HKDFBytesGenerator(SHA256Digest()).apply {
            init(HKDFParameters(sha.digest(), null, "adb pairing_auth aes-128-gcm key".toByteArray()))
            generateBytes(key, 0, key.size)
        }
        // The client's info is read before the device's own goes out (adbd sends first), so a
        // paired key is kept by the time the client has the answer; a wrong code still gets one.
        val theirInfo = try {
            gcm(false, key, 0, readPacket(input, 1))
        } catch (_: InvalidCipherTextException) {
            null
        }
        if (theirInfo != null && theirInfo[0] == 0.toByte()) {
            val end = theirInfo.indexOf(0, 1).takeIf { it > 0 } ?: theirInfo.size
            pairedKeys += String(theirInfo, 1, end - 1, Charsets.UTF_8)
        }
        val info = ByteArray(8192)
        info[0] = 1 // ADB_DEVICE_GUID
        "adb-standin-$pairingPort".toByteArray().copyInto(info, 1)
        output.write(packet(1, gcm(true, key, 0, info)))
        output.flush()
    }

    private fun gcm(encrypt: Boolean, key: ByteArray, sequence: Long, data: ByteArray): ByteArray {
        val nonce = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putLong(sequence).array()
        val cipher = GCMBlockCipher.newInstance(AESEngine.newInstance())
        cipher.init(encrypt, AEADParameters(KeyParameter(key), 128, nonce))
        val out = ByteArray(cipher.getOutputSize(data.size))
        val n = cipher.processBytes(data, 0, data.size, out, 0)
        cipher.doFinal(out, n)
        return out
    }

    private fun ByteArray.indexOf(value: Byte, from: Int): Int {
        for (i in from until size) if (this[i] == value) return i
        return -1
    }

    companion object {
        private val ORDER = BigInteger.ONE.shiftLeft(252).add(BigInteger("27742317777372353535851937790883648493"))
        private val B = point("5866666666666666666666666666666666666666666666666666666666666666")
        private val M = point("5ada7e4bf6ddd9adb6626d32131c6b5c51a1e347a3478f53cfcf441b88eed12e")
        private val N = point("10e3df0ae37d8e7a99b5fe74b44672103dbddcbd06af680d71329a11693bc778")
        private const val CNXN = 0x4E584E43
        private const val AUTH = 0x48545541
        private const val OPEN = 0x4E45504F
        private const val OKAY = 0x59414B4F
        private const val CLSE = 0x45534C43
        private const val WRTE = 0x45545257
        private const val STLS = 0x534C5453
        private val SHA1_DIGEST_INFO = byteArrayOf(0x30, 0x21, 0x30, 0x09, 0x06, 0x05, 0x2b, 0x0e, 0x03, 0x02, 0x1a, 0x05, 0x00, 0x04, 0x14)

        private class Message(val command: Int, val arg0: Int, val arg1: Int, val data: ByteArray)

        private fun readMessage(input: DataInputStream): Message {
            val header = ByteBuffer.wrap(ByteArray(24).also { input.readFully(it) }).order(ByteOrder.LITTLE_ENDIAN)
            val command = header.int
            val arg0 = header.int
            val arg1 = header.int
            val length = header.int
            return Message(command, arg0, arg1, ByteArray(length).also { input.readFully(it) })
        }

        private fun writeMessage(output: java.io.OutputStream, command: Int, arg0: Int, arg1: Int, data: ByteArray?) {
            val payload = data ?: ByteArray(0)
            val header = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN).putInt(command).putInt(arg0).putInt(arg1)
                .putInt(payload.size).putInt(payload.sumOf { it.toInt() and 0xff }).putInt(command.inv())
            output.write(header.array() + payload)
            output.flush()
        }

        private val CLIENT_NAME = "adb pair client\u0000".toByteArray()
        private val SERVER_NAME = "adb pair server\u0000".toByteArray()

        private fun point(hex: String): ECPoint = PointDecoder(ByteArray(32) { hex.substring(2 * it, 2 * it + 2).toInt(16).toByte() }).decode()

        private fun littleEndian(bytes: ByteArray) = BigInteger(1, bytes.reversedArray())

        private fun packet(type: Int, payload: ByteArray): ByteArray =
            ByteBuffer.allocate(6 + payload.size).put(1).put(type.toByte()).putInt(payload.size).put(payload).array()

        private fun readPacket(input: DataInputStream, type: Int): ByteArray {
            val version = input.readByte().toInt()
            val actual = input.readByte().toInt()
            val size = input.readInt()
            if (version != 1 || actual != type || size !in 1..16384) throw IOException("bad pairing packet")
            return ByteArray(size).also { input.readFully(it) }
        }
    }
}
