package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that picks its work by kind; [completion] is the slot of the decompiled
 * constructor's continuation. Kind 10 checks the runtime manager [payload] for a RootFS update.
 */
class RuntimeTaskCoroutine(
    private val kind: Int,
    completion: Continuation<*>?,
    private val payload: Any?,
) : suspend (CoroutineScope) -> Outcome {
    override suspend fun invoke(scope: CoroutineScope): Outcome = when (kind) {
        10 -> (payload as CacheManager).checkRootFsUpdate()
        else -> throw IllegalArgumentException("RuntimeTaskCoroutine kind $kind")
    }
}
