package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Types [text] into the terminal session [session] (ActionDispatcher's paste). [kind] 10 is the text toolbar's
 * request for a node (ToolbarRequester), whose body is not in the first commit.
 */
class AgentRestoreBlock private constructor(
    private val terminal: FlowSource?,
    private val typed: String?,
    val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(session: FlowSource, text: String, completion: Any?) : this(session, text, completion, -1)

    constructor(node: JobHolder, state: ToolbarState, completion: Any?, kind: Int) : this(null, null, completion, kind)

    val session: FlowSource get() = terminal!!
    val text: String get() = typed!!

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 10) notInFirstCommit("the text toolbar's request (AgentRestoreBlock kind 10)")
        session.session.writeInput(text.toByteArray(Charsets.UTF_8))
    }
}
