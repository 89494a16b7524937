package unnamed

import uihost.Ui

/** The QR dialog's title in the payment app's colour. */
class QrTitleLambda(private val color: Long, private val title: String) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Ui.text(composer as gr2, title, color = color, sizeSp = 18f, bold = true)
        return Unit
    }
}
