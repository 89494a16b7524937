/*
 * Provides a suspend block whose mode is fixed by the constructor used: the probe form hands
 * startMillis to the probe's coordinator once, and the state form keeps a MutableLongState updated
 * with the time elapsed since startMillis.
 */
package unnamed

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// kind 0 hands startMillis to the probe's coordinator; other kinds report the elapsed time every 500 ms until cancelled.
class LatencyPollTask private constructor(
    val kind: Int,
    val enabled: Boolean,
    val startMillis: Long,
    val payload: Any
) : suspend (CoroutineScope) -> Unit {

    constructor(enabled: Boolean, probe: LatencyProbe, startMillis: Long) :
        this(0, enabled, startMillis, probe)

    constructor(enabled: Boolean, startMillis: Long, callback: MutableLongState) :
        this(1, enabled, startMillis, callback)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val probe = payload as LatencyProbe
                // enabled decides which of the two dispatchFling arguments carries startMillis;
                // the other one is 0.
                if (!enabled) {
                    probe.coordinator.dispatchFling(0L, startMillis)
                } else {
                    probe.coordinator.dispatchFling(startMillis, 0L)
                }
            }
            else -> {
                val callback = payload as MutableLongState
                // A disabled task or a non-positive start resets the state to 0 and returns
                // without polling.
                if (!enabled || startMillis <= 0L) {
                    callback.longValue = 0L
                    return
                }
                // The loop ends only when delay throws because the calling coroutine was
                // cancelled.
                while (true) {
                    var elapsed = System.currentTimeMillis() - startMillis
                    // The clamp makes a clock set back below startMillis show 0; with startMillis
                    // 1000 and a clock reading of 3500, the state becomes 2500.
                    if (elapsed < 0L) elapsed = 0L
                    callback.longValue = elapsed
                    delay(500L)
                }
            }
        }
    }
}
