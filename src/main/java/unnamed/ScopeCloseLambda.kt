/*
 * Indices 0, 3 and 6 mark the owner closed and release its lock only if it is held; any other
 * index calls the owner's close instead.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopeCloseLambda(
    private val owner: LockedCloseable,
    private val caseIndex: Int,
) {
    suspend operator fun CoroutineScope.invoke() {
        when (caseIndex) {
            0, 3, 6 -> {
                owner.closed = true
                with(owner.lock) {
                    if (isLocked) {
                        unlock()
                    }
                }
            }

            else -> {
                owner.close()
            }
        }
    }
}
