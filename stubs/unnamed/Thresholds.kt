package unnamed

/** Stand-in for a renamed class SwitchFunction kind 6 restores: two thresholds and a flag. */
data class Thresholds(@JvmField val first: Threshold, @JvmField val second: Threshold, @JvmField val flag: Boolean)
