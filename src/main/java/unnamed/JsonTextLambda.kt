package unnamed

import uihost.Controls
import uihost.Ui
import uihost.TextLook

/** Content drawn by kind. 18: a JSON text in light monospace on a dark surface. */
class JsonTextLambda(private val json: String, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        Ui.box(c, Ui.fillMaxWidth().F(Ui.padding(10f))) {
            Controls.text(c, json, null, LayoutHelpers.color(0xffd4d4d4L), TextLook(12f, monospace = true, maxLines = Int.MAX_VALUE))
        }
        return Unit
    }
}
