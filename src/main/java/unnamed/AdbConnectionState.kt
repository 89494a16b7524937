package unnamed

/** The embedded ADB client's state, as the ADB card shows it (WirelessAdbState is the ADB page's name for it). */
sealed interface AdbConnectionState : WirelessAdbState, ConnectionStatus

interface WirelessAdbState

/** No connection and nothing running; AdbDisconnected is the ADB page's name for it. */
object AdbIdle : AdbConnectionState, AdbDisconnected

interface AdbDisconnected {
    companion object {
        @JvmField
        val INSTANCE: AdbDisconnected = AdbIdle
    }
}

object AdbDiscovering : AdbConnectionState

object AdbPairing : AdbConnectionState

object AdbConnecting : AdbConnectionState

class AdbConnected(@JvmField val host: String, @JvmField val port: Int) : AdbConnectionState, ToolSession

open class AdbFailed(@JvmField val message: String) : AdbConnectionState

/** A failure as discovery reports it (AdbTaskCoroutine kind 5). */
class AdbErrorStatus(message: String) : AdbFailed(message)

/** A wireless-debugging service that mDNS discovery found and resolved. */
data class ResolvedService(val name: String, val host: String, val port: Int)

/** The services found so far, pairing ports and connect ports (MdnsScanState's names on the ADB page). */
open class AdbDiscovery(@JvmField val pairingPorts: List<ResolvedService>, @JvmField val connectPorts: List<ResolvedService>) :
    DiscoveryResult(pairingPorts, connectPorts)

/** The services found so far, pairing ports and connect ports. */
class MdnsScanState(@JvmField val pairingServices: List<ResolvedService>, @JvmField val connectServices: List<ResolvedService>) :
    AdbDiscovery(pairingServices, connectServices) {
    override fun equals(other: Any?) = other is MdnsScanState && other.pairingServices == pairingServices && other.connectServices == connectServices

    override fun hashCode() = pairingServices.hashCode() * 31 + connectServices.hashCode()
}
