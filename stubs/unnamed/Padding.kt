package unnamed

/** Stand-in for Compose's PaddingValues under a renamed name (UI host), in dp; the host's buttons keep their own. */
class Padding(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)
