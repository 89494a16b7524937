package unnamed

import top.meltador.taixu.harness.AssistantText
import uihost.Ui

/** A streaming reply's text, shown as it comes (Markdown is drawn once the reply is complete). */
class yt0(private val message: AssistantText) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Ui.text(composer as gr2, message.content, sizeSp = 15f)
        return Unit
    }
}
