package unnamed

/** Stand-in for the alignment lambda of Arrangement.spacedBy under a renamed name (UI host); the host ignores it. */
class ArrangementAlignment(@JvmField val kind: Int)
