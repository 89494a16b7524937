package unnamed

import uihost.Ui

/** The node card's connect button label, by whether a connection from this node is being drawn ([flag]). */
class FlagLabelContent(private val flag: Boolean, private val kind: Int) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Ui.text(composer as gr2, if (flag) "取消连线" else "连线到…", sizeSp = 14f)
        return Unit
    }
}
