package unnamed

import kotlinx.coroutines.CoroutineScope

/** Types [text] into the terminal session [session] (ActionDispatcher's paste). */
class AgentRestoreBlock(val session: FlowSource, val text: String, val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.session.writeInput(text.toByteArray(Charsets.UTF_8))
    }
}
