/*
 * Resolves one discovered NSD service and records it in the manager's pairing or connect map. It
 * then notifies listeners and may start an automatic connection. The manager's resolving flag
 * allows only one resolve at a time.
 */
package unnamed

import android.net.nsd.NsdServiceInfo
import android.util.Log
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class NsdResolver(
    val manager: EmbeddedAdbManager,
    val serviceInfo: NsdServiceInfo,
    val pairing: Boolean
) {
    suspend fun resolve() {
        // If another resolve already holds the flag, this call returns without doing anything.
        if (!manager.resolving.compareAndSet(false, true)) return
        try {
            // A timeout after 8000 ms gives null, which returns early; the finally block still
            // clears the flag.
            val resolved = withTimeoutOrNull(8000) {
                manager.resolveService(serviceInfo)
            } ?: return
            val hostAddress = resolved.host?.hostAddress ?: return
            val host = hostAddress.takeUnless { it.isBlank() } ?: return
            val port = resolved.port
            // Ports outside the manager's inclusive range are dropped without recording the
            // service.
            if (port !in EmbeddedAdbManager.PORT_RANGE.first..
                        EmbeddedAdbManager.PORT_RANGE.last
            ) {
                return
            }

            // If the resolved info has no name, the name from the original discovery is used
            // instead.
            val serviceName = resolved.serviceName ?: serviceInfo.serviceName ?: return
            val endpoint = ResolvedService(
                name = serviceName,
                host = host,
                port = port
            )
            // Entries are keyed by service name, so resolving the same name again replaces the
            // earlier endpoint.
            if (pairing) {
                manager.pairingServices[serviceName] = endpoint
            } else {
                manager.connectServices[serviceName] = endpoint
            }
            manager.notifyServicesChanged()
            Log.i(
                "EmbeddedAdb",
                "NSD resolved: $serviceName @ $host:$port (pairing=$pairing)"
            )
            // Only connect services trigger auto-connect. It also needs no current connection and
            // a true first value from the autoConnect setting flow.
            if (!pairing && manager.connection == null && manager.app.settings.autoConnect.first()) {
                manager.connect(null)
            }
        } finally {
            manager.resolving.set(false)
        }
    }
}
