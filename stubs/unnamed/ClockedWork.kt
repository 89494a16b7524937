package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs a window recomposer's [work] on the parent context's frame [clock] (Compose's recompositionRunner). */
class ClockedWork(
    val host: SessionHost,
    private val work: HostWork,
    private val clock: FrameClocks.Clock,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = work(clock)
}
