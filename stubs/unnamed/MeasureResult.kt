package unnamed

/** Stand-in for Compose's MeasureResult under its own name (UI host): a size and the block that places the children. */
class MeasureResult(@JvmField val width: Int, @JvmField val height: Int, @JvmField val alignmentLines: Map<*, *>, @JvmField val placement: ip2)
