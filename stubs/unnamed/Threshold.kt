package unnamed

/** Stand-in for a renamed class SwitchFunction kind 6 restores: a [severity] with a [count] and a [time]. */
data class Threshold(@JvmField val severity: Severity, @JvmField val count: Int, @JvmField val time: Long)
