package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The job CaseDispatchFunction launches when a switch is flipped ([kind] 3 a quick phrase, 0 a
 * storage mount binding, [id] the row, [enabled] the new value): its body is not in the first commit.
 */
class ToggleSuspendLambda(
    private val holder: CoroutineScopeHolder,
    private val id: String,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit(if (kind == 3) "the quick phrase switch's job" else "the storage mount switch's job").invoke()
    }
}
