package unnamed

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log
import java.io.DataInputStream
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The built-in ADB client (ComponentProvider case 47): finds the phone's wireless-debugging
 * services by mDNS, pairs with a pairing code, and keeps the connection the device tools use.
 */
class EmbeddedAdbManager(
    val context: Context,
    val configRepository: ConfigRepository,
    val networkClient: NetworkClient,
) {
    val app: ConfigRepository get() = configRepository

    val status = MutableStateFlow<AdbConnectionState>(AdbIdle)
    val scanState = MutableStateFlow(MdnsScanState(emptyList(), emptyList()))

    /** Resolved services by service name, as NsdResolver records them. */
    val pairingServices = ConcurrentHashMap<String, ResolvedService>()
    val connectServices = ConcurrentHashMap<String, ResolvedService>()

    /** The open connection to the device, if any. */
    @Volatile
    var connection: AdbConnection? = null

    /** A service discovery has found, if any (a discovery error is then not shown). */
    val discoveredService: ResolvedService? get() = pairingServices.values.firstOrNull() ?: connectServices.values.firstOrNull()

    /** Set while one NsdResolver runs. */
    val resolving = AtomicBoolean(false)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val nsd: NsdManager get() = context.getSystemService(Context.NSD_SERVICE) as NsdManager
    private val listeners = ArrayList<NsdManager.DiscoveryListener>()

    init {
        AdbKeyStore.directory = File(context.filesDir, "adb")
    }

    fun notifyServicesChanged() {
        scanState.value = MdnsScanState(pairingServices.values.toList(), connectServices.values.toList())
    }

    /** Starts looking for the pairing and the connect service of wireless debugging. */
    fun startDiscovery() {
        stopDiscovery()
        status.value = AdbDiscovering
        for ((type, pairing) in listOf(PAIRING_TYPE to true, CONNECT_TYPE to false)) {
            val listener = object : NsdManager.DiscoveryListener {
                override fun onServiceFound(serviceInfo: NsdServiceInfo) {
                    scope.launch { NsdResolver(this@EmbeddedAdbManager, serviceInfo, pairing).resolve() }
                }

                override fun onServiceLost(serviceInfo: NsdServiceInfo) {
                    val name = serviceInfo.serviceName ?: return
                    if ((if (pairing) pairingServices else connectServices).remove(name) != null) notifyServicesChanged()
                }

                override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
                    scope.launch { AdbTaskCoroutine(this@EmbeddedAdbManager, errorCode).invoke(null) }
                }

                override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {}
                override fun onDiscoveryStarted(serviceType: String) {}
                override fun onDiscoveryStopped(serviceType: String) {}
            }
            listeners += listener
            nsd.discoverServices(type, NsdManager.PROTOCOL_DNS_SD, listener)
        }
    }

    fun stopDiscovery() {
        listeners.forEach { runCatching { nsd.stopServiceDiscovery(it) } }
        listeners.clear()
    }

    /** Resolves one found service; null when resolving fails. */
    suspend fun resolveService(serviceInfo: NsdServiceInfo): NsdServiceInfo? = suspendCancellableCoroutine { cont ->
        nsd.resolveService(serviceInfo, object : NsdManager.ResolveListener {
            override fun onServiceResolved(info: NsdServiceInfo) {
                if (cont.isActive) cont.resume(info)
            }

            override fun onResolveFailed(info: NsdServiceInfo, errorCode: Int) {
                Log.w(TAG, "mDNS resolve of ${info.serviceName} failed: $errorCode")
                if (cont.isActive) cont.resume(null)
            }
        })
    }

    /**
     * Pairs with the pairing service found by discovery, with the six-digit code the phone shows.
     * Both sides run SPAKE2 on the code, then exchange their peer info under the derived key: this
     * client's public key goes to the phone, which keeps it; a wrong code leaves both unreadable.
     */
    suspend fun pair(code: String): Boolean = withContext(Dispatchers.IO) {
        val service = pairingServices.values.firstOrNull()
        if (service == null) {
            status.value = AdbFailed("未发现配对服务，请在无线调试中打开“使用配对码配对设备”")
            return@withContext false
        }
        status.value = AdbPairing
        val publicKey = synchronized(AdbKeyStore.lock) { AdbKeyStore.instance().credentials.publicKey }
        val paired = try {
            Socket().use { socket ->
                socket.connect(InetSocketAddress(service.host, service.port), 5000)
                socket.soTimeout = 30000
                exchangePeerInfo(socket, code, KeyEncoding.encodePublicKey(publicKey))
            }
        } catch (e: IOException) {
            Log.w(TAG, "pairing with ${service.host}:${service.port} failed", e)
            false
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "pairing with ${service.host}:${service.port} failed", e)
            false
        }
        status.value = if (paired) AdbIdle else AdbFailed("配对失败，请检查配对码后重试")
        paired
    }

    /**
     * Connects to the connect service found by discovery ([port], when given, in place of its
     * port), signing in with the client's key; the device must have been paired with it.
     */
    suspend fun connect(port: Int?): Boolean = withContext(Dispatchers.IO) {
        val service = connectServices.values.firstOrNull()
        if (service == null) {
            status.value = AdbFailed("未发现无线调试端口，请确认 Wi-Fi 与无线调试已开启")
            return@withContext false
        }
        val target = port ?: service.port
        status.value = AdbConnecting
        val identity = synchronized(AdbKeyStore.lock) { AdbKeyStore.instance().credentials }
        try {
            connection?.close()
            connection = ConnectionDefaults.client.connect(service.host, target, identity, ConnectOptions(), 5000, 30000).first
            status.value = AdbConnected(service.host, target)
            true
        } catch (e: Exception) {
            Log.w(TAG, "connect to ${service.host}:$target failed", e)
            connection = null
            status.value = AdbFailed("连接失败：${e.message ?: e.javaClass.simpleName}")
            false
        }
    }

    /** Captures logcat lines from the device as [request] asks, on [target] or the open connection. */
    suspend fun fetch(request: LogRequest, target: AdbConnection?): LogResult = withContext(Dispatchers.IO) {
        val adb = target ?: connection ?: return@withContext LogResult("未连接设备，请先连接无线调试", false)
        val command = StringBuilder("logcat -d")
        if (request.endTime > 0) command.append(" -t ").append(request.endTime)
        if (request.packageName.isNotEmpty()) {
            val pid = adb.shell("pidof -s ${request.packageName}").trim()
            if (pid.isEmpty()) return@withContext LogResult("应用 ${request.packageName} 未在运行", false)
            command.append(" --pid=").append(pid)
        }
        if (request.level.isNotEmpty()) command.append(' ').append(request.level)
        command.append(" *:").append(request.startAt)
        val lines = adb.shell(command.toString()).lines().filter { it.isNotBlank() && it.contains(request.startTime) }
        LogResult(if (lines.isEmpty()) "没有匹配的日志。" else lines.joinToString("\n"), true)
    }

    /** Clears the device's logcat buffers (logcat -c), on the open connection. */
    /** ViewModelInitTask's name for [clearLogcat]. */
    suspend fun readLogs(): LogResult = clearLogcat()

    suspend fun clearLogcat(): LogResult = withContext(Dispatchers.IO) {
        val adb = connection ?: return@withContext LogResult("未连接设备，请先连接无线调试", false)
        runCatching { adb.shell("logcat -c") }.fold({ LogResult("", true) }, { LogResult("清空失败：${it.message}", false) })
    }

    private fun exchangePeerInfo(socket: Socket, code: String, key: ByteArray): Boolean {
        val input = DataInputStream(socket.getInputStream())
        val output = socket.getOutputStream()
        val auth = PairingAuthenticator(PairingContext(CLIENT_NAME, SERVER_NAME, SecureRandom()), code.toByteArray())
        try {
            output.write(packet(SPAKE2_MSG, auth.passwordHash))
            auth.handlePeerMessage(readPacket(input, SPAKE2_MSG))
            val info = ByteArray(PEER_INFO_SIZE)
            info[0] = RSA_PUB_KEY
            System.arraycopy(key, 0, info, 1, minOf(key.size, PEER_INFO_SIZE - 1))
            output.write(packet(PEER_INFO, auth.processGcm(true, info, nonce(auth.sendSequence++))))
            output.flush()
            // The phone's info only opens with the same key, so a wrong code ends here.
            return auth.processGcm(false, readPacket(input, PEER_INFO), nonce(auth.receiveSequence++)) != null
        } finally {
            auth.destroy()
        }
    }

    companion object {
        private const val TAG = "EmbeddedAdb"
        const val PAIRING_TYPE = "_adb-tls-pairing._tcp"
        const val CONNECT_TYPE = "_adb-tls-connect._tcp"

        @JvmField
        val PORT_RANGE = 1..65535

        private val CLIENT_NAME = "adb pair client\u0000".toByteArray()
        private val SERVER_NAME = "adb pair server\u0000".toByteArray()
        private const val SPAKE2_MSG: Byte = 0
        private const val PEER_INFO: Byte = 1
        private const val RSA_PUB_KEY: Byte = 0
        private const val PEER_INFO_SIZE = 8192

        /** A pairing packet: version 1, type, payload length big-endian, payload. */
        private fun packet(type: Byte, payload: ByteArray): ByteArray =
            ByteBuffer.allocate(6 + payload.size).put(1).put(type).putInt(payload.size).put(payload).array()

        private fun readPacket(input: DataInputStream, type: Byte): ByteArray {
            val version = input.readByte()
            val actual = input.readByte()
            val size = input.readInt()
            if (version != 1.toByte() || actual != type || size !in 1..PEER_INFO_SIZE * 2) {
                throw IOException("Unexpected pairing packet: version=$version type=$actual size=$size")
            }
            return ByteArray(size).also { input.readFully(it) }
        }

        /** The GCM nonce: the message's sequence number, 8 bytes little-endian, in 12 bytes. */
        private fun nonce(sequence: Long): ByteArray =
            ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putLong(sequence).array()
    }
}
