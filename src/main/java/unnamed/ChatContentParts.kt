package unnamed

import androidx.compose.runtime.MutableState
import top.meltador.taixu.core.model.PluginBundle
import top.meltador.taixu.harness.AssistantText
import uihost.Controls
import uihost.TextLook

// ChatContentLambda's rows call these; where the first commit does not hold a part's body, it fails
// when composed or run, naming the part (NotInFirstCommit).

/** The permission exemptions the exemption page lists (those the first commit names). */
enum class ExemptionType { BATTERY_UNRESTRICTED, NOTIFICATION, FLOATING_OVERLAY }

/** The builds page's filter chips (ChatContentLambda kind 4): the first commit does not hold its constants. */
enum class ChatAction

/**
 * A row's click ([kind]): 0 selects the exemption type [first] in the state [second], 11 hands the
 * app [second] to the callback [first]; 3 (a builds filter) and 5 (a tool store category) are not in
 * the first commit.
 */
class ItemClickLambda(private val kind: Int, private val first: Any?, private val second: Any?) : Callback {
    override fun invoke(): Any? {
        when (kind) {
            0 -> @Suppress("UNCHECKED_CAST") (second as MutableState<Any?>).value = first
            11 -> (first as ip2).invoke(second)
            else -> NotInFirstCommit("ItemClickLambda kind $kind").invoke()
        }
        return Unit
    }
}

/** A plugin bundle card's click ([kind] 0): not in the first commit. */
class BundleClickLambda(private val viewModel: ToolStoreViewModel, private val bundle: PluginBundle, private val kind: Int) : Callback {
    override fun invoke(): Any? = NotInFirstCommit("the plugin bundle card's click").invoke()
}

/** A builds filter chip's label ([kind] 9): not in the first commit. */
class ChipLabelLambda(private val kind: Int, private val action: ChatAction) : mp2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = NotInFirstCommit("the builds filter chip's label").invoke(p1, p2)
}

/** A chip's label ([kind] 1): the text. */
class TextLabelLambda(private val label: String, private val kind: Int) : mp2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        Controls.text(p1 as gr2, label, null, 0L, TextLook(14f))
        return Unit
    }
}

/** An assistant message's card content ([kind] 0) in the harness message list: not in the first commit. */
class AssistantTextContent(private val kind: Int, private val message: AssistantText) : np2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = NotInFirstCommit("the harness list's assistant text").invoke(p1, p2, p3)
}

/** An exemption row's content: not in the first commit. */
class ExemptionItemContent(
    private val type: ExemptionType,
    private val isSelected: Boolean,
    private val isSpecial: Boolean,
    private val granted: Boolean,
) : mp2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = NotInFirstCommit("the exemption row's content").invoke(p1, p2)
}

/** A plugin bundle card's content: not in the first commit. */
class BundleCardContent(
    private val complete: Boolean,
    private val bundle: PluginBundle,
    private val enabledCount: Int,
    private val enabledIds: FlagState<*>,
    private val viewModel: ToolStoreViewModel,
) : np2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = NotInFirstCommit("the plugin bundle card's content").invoke(p1, p2, p3)
}
