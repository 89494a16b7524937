package unnamed

/** What the mDNS scan has found: the pairing and the connect endpoints of wireless debugging. */
class MdnsScanState(@JvmField val pairingServices: List<*>, @JvmField val connectServices: List<*>)
