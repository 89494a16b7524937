/*
 * Replays ChatMessageViews.renderReasoningBlock with the stored message id, text and flags on the
 * composer passed to invoke.
 */
package unnamed

/** Recomposes a reasoning block (ChatMessageViews.renderReasoningBlock) with the arguments it had. */
class n21(
    private val changed: Int, private val defaults: Int, private val messageId: String, private val reasoning: String,
    private val initiallyExpanded: Boolean, private val isStreaming: Boolean,
) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The stored changed gains bit 0; defaults passes unchanged.
        ChatMessageViews.renderReasoningBlock(messageId, reasoning, initiallyExpanded, isStreaming, composer as gr2, this.changed or 1, defaults)
        return Unit
    }
}
