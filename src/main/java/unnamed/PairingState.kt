package unnamed

/** The gateway's current pairing code; null while the gateway is stopped. */
data class PairingState(@JvmField val code: String?)
