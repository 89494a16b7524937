package unnamed

import kotlin.time.Duration

/** Stand-in for an R8-merged holder under a renamed name: toMillis is kotlin.time's Duration.inWholeMilliseconds. */
object DispatcherHolder {
    @JvmStatic
    @JvmName("toMillis")
    fun toMillis(duration: Duration): Long = duration.inWholeMilliseconds
}
