package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import kotlin.coroutines.Continuation

/**
 * A window recomposer's loop (Compose's runRecomposeAndApplyChanges, UI host): at each frame of
 * the clock it is given it applies the snapshot changes, which the UI host recomposes for; it runs
 * until cancelled.
 */
class HostWork(
    val host: SessionHost,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FrameClocks.Clock) -> Unit {
    override suspend fun invoke(clock: FrameClocks.Clock) {
        while (true) {
            clock.withFrame { Snapshot.sendApplyNotifications() }
        }
    }
}
