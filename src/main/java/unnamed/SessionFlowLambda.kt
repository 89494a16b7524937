/*
 * Index 0 collects the owner's session updates into a StateFlowCollector and suspends while that
 * flow runs; any other index removes the stored terminal sessions preference.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.TerminalViewModel as RuntimeSession

class SessionFlowLambda(
    private val owner: RuntimeSession,
    private val caseIndex: Int,
) {
    suspend operator fun CoroutineScope.invoke() {
        when (caseIndex) {
            0 -> { owner.sessionUpdates.collect(StateFlowCollector(7, owner)) }

            else -> { owner.preferences.remove("terminal_sessions") }
        }
    }
}
