package unnamed

import android.content.Context
import top.meltador.taixu.harness.AssistantText
import top.meltador.taixu.harness.UserMessage

/** An action by kind: 13 copies a user message's text, 14 an assistant reply's text. */
class o4(private val kind: Int, private val first: Any?, private val second: Any?) : xo2 {
    override fun invoke(): Any? {
        when (kind) {
            13 -> copyChatText(first as Context, (second as UserMessage).text)
            14 -> copyChatText(first as Context, (second as AssistantText).content)
            else -> error("o4 kind $kind")
        }
        return Unit
    }
}
