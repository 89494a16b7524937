package unnamed

import uihost.Ui

/** A menu button's label: the chosen [text] (the build node's mode, kind 10, or project type, kind 11). */
class SelectedLabelContent(private val text: String, private val kind: Int) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Ui.text(composer as gr2, "$text ▾", sizeSp = 14f)
        return Unit
    }
}
