package unnamed

import kotlin.coroutines.Continuation

/**
 * Combines SessionManager's sessions and active id into its UI state. The constructor's arguments
 * are the lambda's leftover kind, completion and arity.
 */
class SessionCombiner(kind: Int, completion: Continuation<*>?, arity: Int) :
    suspend (List<FlowSource>, String?) -> TerminalUiState {
    override suspend fun invoke(sessions: List<FlowSource>, activeId: String?): TerminalUiState =
        TerminalUiState(sessions, sessions.firstOrNull { it.id == activeId })
}
