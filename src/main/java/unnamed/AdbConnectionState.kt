package unnamed

/** Where the built-in wireless ADB client stands: idle, discovering, pairing, connecting, connected or failed. */
sealed class AdbConnectionState

object AdbIdle : AdbConnectionState()

/** Looking for the device's debugging ports over mDNS. */
object AdbDiscovering : AdbConnectionState()

object AdbPairing : AdbConnectionState()

object AdbConnecting : AdbConnectionState()

class AdbConnected(@JvmField val host: String, @JvmField val port: Int) : AdbConnectionState()

class AdbFailed(@JvmField val message: String) : AdbConnectionState()
