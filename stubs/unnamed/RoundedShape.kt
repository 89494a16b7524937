package unnamed

/** Stand-in for Compose's RoundedCornerShape under a renamed name (UI host): one corner radius in dp. */
class RoundedShape(@JvmField val cornerDp: Float) : CornerShape
