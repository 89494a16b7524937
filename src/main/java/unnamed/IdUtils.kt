package unnamed

import java.util.UUID
import top.meltador.taixu.harness.AssistantText
import top.meltador.taixu.harness.CapabilityEvent
import top.meltador.taixu.harness.HarnessMessage
import top.meltador.taixu.harness.ToolCall
import top.meltador.taixu.harness.ToolResult
import top.meltador.taixu.harness.UserMessage

/** New ids for harness entries and operations. */
object IdUtils {
    @JvmStatic
    fun newId(): String = UUID.randomUUID().toString()
}

fun newId(): String = IdUtils.newId()

/** A one-line preview of a message (at most 80 characters), kept beside its stored entry. */
fun previewText(message: HarnessMessage): String {
    val text = when (message) {
        is UserMessage -> message.text
        is AssistantText -> message.text
        is ToolCall -> message.customName ?: message.tool.name.lowercase()
        is ToolResult -> message.output
        is CapabilityEvent -> message.name
    }
    return text.replace('\n', ' ').trim().take(80)
}
