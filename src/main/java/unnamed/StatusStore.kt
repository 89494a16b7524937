package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Built by ComponentProvider (case 75): the sessions whose reply is being generated ([active]) and the
 * status line each one shows (MultiActionLambda2 case 15 sets both while a file edit streams).
 */
class StatusStore {
    val active = MutableStateFlow<Set<String>>(emptySet())
    val statuses = MutableStateFlow<Map<String, String>>(emptyMap())

    fun setActive(sessionId: String, on: Boolean) = active.update { if (on) it + sessionId else it - sessionId }

    fun setStatus(sessionId: String, text: String) = statuses.update { it + (sessionId to text) }
}
