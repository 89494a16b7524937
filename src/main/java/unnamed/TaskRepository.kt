package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Which session the user has open (the chat dispatcher); null (blank in [sessionIdFlow]) when none is. */
open class TaskRepository {
    private val openSession = MutableStateFlow("")
    val sessionIdFlow: StateFlow<String> get() = openSession

    var activeSessionKey: String?
        get() = openSession.value.ifBlank { null }
        set(value) {
            openSession.value = value.orEmpty()
        }

    /** The open session's id (a task's id), null when none is. */
    val currentTaskId: String? get() = activeSessionKey

    /** The open session's id, blank when none is. */
    fun id(): String = openSession.value
}
