package unnamed

import kotlin.time.Duration
import kotlin.time.TimeSource

/** Stand-in for kotlin.time's TimeSource.Monotonic under a renamed name: now is markNow, elapsedSince a mark's elapsedNow. */
object TickSource {
    @JvmStatic
    @JvmName("now")
    fun now(): TimeSource.Monotonic.ValueTimeMark = TimeSource.Monotonic.markNow()

    @JvmStatic
    @JvmName("elapsedSince")
    fun elapsedSince(mark: TimeSource.Monotonic.ValueTimeMark): Duration = mark.elapsedNow()
}
