package unnamed

import uihost.Controls
import uihost.Ui
import uihost.TextLook

/** Content drawn by kind. 28: the text [state] holds (nothing while it is null), in monospace. */
class StateContentLambda(private val kind: Int, private val state: MutableValue<Any?>) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        Ui.box(c, Ui.fillMaxWidth().F(Ui.padding(12f))) {
            Controls.text(c, state.value?.toString() ?: "", null, ComposeDefaults.colors(c).textColor,
                TextLook(12f, monospace = true, maxLines = Int.MAX_VALUE))
        }
        return Unit
    }
}
