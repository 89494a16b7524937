package unnamed

import uihost.Ui

/** A text slot's content, by kind: 4 a dialog's title, 5 a field's supporting text, 6 a field's placeholder, 24 a field's label. */
class lw6(private val text: String, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        when (kind) {
            4 -> Ui.text(c, text, sizeSp = 20f, bold = true)
            5, 6, 24 -> Ui.text(c, text, sizeSp = 13f)
            else -> error("lw6 kind $kind")
        }
        return Unit
    }
}
