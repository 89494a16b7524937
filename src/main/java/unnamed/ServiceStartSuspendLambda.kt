/*
 * Starts the named service through the Repository in a coroutine. Both caseIndex branches make the
 * same start call, and invoke returns Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ServiceStartSuspendLambda(
    val state: Repository,
    val service: String,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseIndex) {
            0 -> state.start(service)
            else -> state.start(service)
        }
        return Unit
    }
}
