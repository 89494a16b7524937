package unnamed

import uihost.Colors
import uihost.Ui

/** Stand-in for the app's code block under a renamed holder (UI host): content on a tinted rounded box. */
object CodeBlocks {
    @JvmStatic
    fun block(modifier: Any?, content: Function2<Any?, Any?, Any?>, composer: UiComposer, changed: Int) {
        val c: gr2 = composer
        val box = ((modifier as so4?) ?: po4.e).F(Ui.fillMaxWidth()).F(Ui.background(Colors.copy(0.06f, Ui.colors(c).q), 8f)).F(Ui.padding(8f))
        Ui.box(c, box) { content.invoke(c, 0) }
    }
}
