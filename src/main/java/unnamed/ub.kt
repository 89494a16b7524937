package unnamed

import uihost.Ui

/**
 * A content by kind: 10 a streaming reply's text before an image that is still coming; 0 a
 * skill's category badge, 1 a skill's trigger tag, 26 a quick phrase's category (small text).
 */
class ub(private val text: Any?, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            10 -> Ui.text(composer as gr2, text as String, sizeSp = 15f)
            0, 1, 26 -> Ui.text(composer as gr2, text as String, Ui.padding(6f, 2f), sizeSp = 11f)
            else -> error("ub kind $kind")
        }
        return Unit
    }
}
