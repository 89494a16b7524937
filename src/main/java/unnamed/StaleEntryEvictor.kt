package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class StaleEntryEvictor(
    private val repo: ChatRepository2,
    private val key: String,
    private val job: Job,
    private val expected: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The per-key mutex is created on first use and serializes this check-and-evict with other
        // work on the same key.
        val mutex = repo.keyLocks.getOrPut(key) { Mutex() }
        mutex.withLock {
            // The two-argument remove drops the entry only while it still maps to this job, so a
            // newer job stays registered.
            repo.pendingJobs.remove(key, job)
            if (repo.activity.isActive(key)) {
                return@withLock
            }
            if (key in repo.excludedKeys) {
                return@withLock
            }
            // Skip when the entry is gone or a newer generation was registered meanwhile
            val current = repo.generations[key]
            if (current == null || current.get() != expected) {
                return@withLock
            }
            if (key in repo.retainedKeys) {
                return@withLock
            }
            repo.evict(key)
        }
        // Runs after the lock is released on every path, including each early return.
        repo.finishEviction(key)
    }
}
