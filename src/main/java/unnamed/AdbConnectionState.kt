package unnamed

/** The embedded ADB client's state, as the ADB card shows it. */
sealed interface AdbConnectionState

object AdbIdle : AdbConnectionState

object AdbDiscovering : AdbConnectionState

object AdbPairing : AdbConnectionState

object AdbConnecting : AdbConnectionState

class AdbConnected(@JvmField val host: String, @JvmField val port: Int) : AdbConnectionState, ToolSession

open class AdbFailed(@JvmField val message: String) : AdbConnectionState

/** A wireless-debugging service that mDNS discovery found and resolved. */
data class ResolvedService(val name: String, val host: String, val port: Int)

/** The services found so far, pairing ports and connect ports. */
data class MdnsScanState(@JvmField val pairingServices: List<ResolvedService>, @JvmField val connectServices: List<ResolvedService>)
