package unnamed

import uihost.Ui

/** The empty placeholder card's content ([kind] 2): a note that there is nothing yet. */
class ComposeLambda15(private val policy: ImageSlot, private val kind: Int) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        check(kind == 2) { "ComposeLambda15 kind $kind" }
        val c = composer as gr2
        Ui.box(c, Ui.fillMaxWidth().F(Ui.padding(24f)), Ui.center) {
            Ui.text(c, "暂无内容", color = Ui.colors(c).s, sizeSp = 13f)
        }
        return Unit
    }
}
