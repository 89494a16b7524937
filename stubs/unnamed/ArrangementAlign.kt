package unnamed

/** Stand-in for Arrangement.spacedBy's alignment lambda under a renamed name (UI host), picked by [id]; the host places children from the start. */
class ArrangementAlign(@JvmField val id: Int)
