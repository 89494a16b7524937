package unnamed

import uihost.Controls
import uihost.TextLook
import uihost.Ui

/** The confirm button's content of the rename form: a spinner while [busyState] is busy, else its label (ComposeLambda2 kind 18). */
class ComposeLambdaHelper3(private val busyState: ta7<*>, private val kind: Int) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        if (ChatFlowViews.isBusy(busyState)) {
            c.e0(1)
            Ui.circularProgress(c, uihost.SizeElement(16f, 16f), Ui.colors(c).b, 2f)
            c.r(false)
        } else {
            c.e0(2)
            Controls.text(c, "确定", null, uihost.Colors.UNSPECIFIED, TextLook(14f))
            c.r(false)
        }
        return Unit
    }
}
