package unnamed

import kotlinx.coroutines.CoroutineScope

/** The storage page's work on the IO dispatcher: (kind 0) cleans the category [key] of [storage]. */
class StorageTask(
    private val key: String,
    private val storage: StorageRepository,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Outcome {
    override suspend fun invoke(scope: CoroutineScope): Outcome = storage.clean(key)
}
