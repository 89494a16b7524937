package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Built by ComponentProvider (case 99): the app's record of which chat session is open. */
class ChatDispatcher : TaskRepository() {
    /** The open session's id, blank when none is (MessageSelectionTask's name for [sessionIdFlow]). */
    val currentId: StateFlow<String> get() = sessionIdFlow
    val currentSessionId: StateFlow<String> get() = sessionIdFlow
}
