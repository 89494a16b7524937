package unnamed

import kotlinx.coroutines.CoroutineScope

/** Compose foundation's selection handle drag block under its obfuscated name (CoroutineDragAction runs it): its body is not in the first commit. */
class wd1(
    private val pointerScope: ki5?,
    private val handle: ks7,
    private val start: Long,
    private val state: yq4,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("the selection handle's drag").invoke(scope)
    }
}
