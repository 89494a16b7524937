/*
 * Runs one of four suspend actions chosen by kind, casting payload to the type that kind needs: a
 * delegated workflow task, a selection report, a session start-up, or a wait on a continuation
 * that is stored for later.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

class ActionCoroutine(
    val kind: Int,
    val payload: Any?
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = when (kind) {
        0 -> (payload as SuspendWorkflowTask).invoke()
        1 -> {
            val provider = payload as ActionHost
            val entry = provider.currentSelection()
            // Nothing is reported when currentSelection returns null or when no text handler is
            // set.
            if (entry != null) {
                val text = entry.first
                val range = entry.second.value
                val handler = provider.textHandler
                if (handler != null) {
                    (handler as TextChangeHandler).onTextChanged(text, range)
                }
            }
            Unit
        }
        2 -> {
            val helper = payload as InputSessionHost
            // The session is prepared before its editor snapshot is read, and ready is set true
            // afterwards even when no handler is attached.
            helper.session.prepare()
            val handler = helper.textHandler
            if (handler != null) {
                val text = helper.session.editor.snapshot().text
                val selection = helper.session.editor.snapshot().selection
                (handler as TextChangeHandler).onTextChanged(text, selection)
            }
            helper.session.ready.value = true
            Unit
        }
        else -> {
            val host = payload as SuspendHost
            // Suspends until the stored continuation is resumed elsewhere
            suspendCancellableCoroutine<Unit> { continuation ->
                host.state.visible.value = true
                host.continuation = continuation
            }
        }
    }
}
