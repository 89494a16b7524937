/*
 * Stores every argument of an assistant reply's render, so that invoking it replays
 * ChatMessageViews.renderAssistantMessage unchanged, with the saved changed flags plus bit 1.
 */
package unnamed

import top.meltador.taixu.harness.AssistantText

/** Recomposes an assistant reply (ChatMessageViews.renderAssistantMessage) with the arguments it had. */
class zt0(
    private val message: AssistantText, private val reasoningExpanded: Boolean, private val isStreaming: Boolean,
    private val canRegenerate: Boolean, private val onRegenerate: xo2, private val onBranch: xo2, private val changed: Int,
) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The changed argument that invoke receives is ignored.
        ChatMessageViews.renderAssistantMessage(message, reasoningExpanded, isStreaming, canRegenerate, onRegenerate, onBranch, composer as gr2, this.changed or 1)
        return Unit
    }
}
