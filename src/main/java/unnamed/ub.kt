package unnamed

import uihost.Ui

/** A content by kind: 10 a streaming reply's text before an image that is still coming. */
class ub(private val text: Any?, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 10) { "ub kind $kind" }
        Ui.text(composer as gr2, text as String, sizeSp = 15f)
        return Unit
    }
}
