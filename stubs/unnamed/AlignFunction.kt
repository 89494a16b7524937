package unnamed

/** Arrangement.spacedBy's alignment under a renamed name (kind 0: the start); the host's spacing keeps items at the start. */
class AlignFunction(@JvmField val kind: Int)
