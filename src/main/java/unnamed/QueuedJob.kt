package unnamed

import kotlinx.coroutines.CoroutineScope

/** Work run under a lock ([runLocked]) in a scope of its own, so what it launches ends inside the lock too. */
fun interface QueuedJob {
    suspend fun run(scope: CoroutineScope)
}
