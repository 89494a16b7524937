package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableJob
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

/**
 * Both variants wait the same number of milliseconds.
 */
suspend fun DelayedCompletion(delayMillis: Long, completed: AtomicInteger, continuation: CompletableJob, variant: Int) {
    when (variant) {
        0 -> delay(delayMillis.milliseconds)
        else -> delay(delayMillis)
    }
    // Completes only if nothing else has moved the state away from idle.
    if (completed.compareAndSet(0, 2)) {
        continuation.complete()
    }
}
