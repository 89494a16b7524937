/*
 * Shows a centred column: the drawable resId in a 200 by 200 box with a border in color, and below
 * it a small centred hint built from title.
 */
package unnamed

import android.widget.ImageView
import uihost.BorderElement
import uihost.SizeElement
import uihost.Spacing
import uihost.Ui

/** The QR dialog's text: the code framed in the app's colour and which app scans it. */
class QrBodyLambda(private val title: String, private val resId: Int, private val color: Long) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        Ui.column(c, Ui.fillMaxWidth(), Spacing(10f, Spacing.START), Ui.centerHorizontally) {
            Ui.leaf<ImageView>(c, imageFactory, SizeElement(200f, 200f).F(BorderElement(2f, color, 8f))) { it.setImageResource(resId) }
            // removeSuffix drops the trailing suffix only when it is there, so "X赞赏码" gives "X"
            // and any other title stays whole.
            Ui.text(c, "打开${title.removeSuffix("赞赏码")}扫一扫，随心赞赏", color = Ui.colors(c).s, sizeSp = 13f, center = true)
        }
        return Unit
    }

    private companion object {
        /**
         * Kept in the companion, so every instance shares one image factory.
         */
        val imageFactory = mi3 { ImageView(it) }
    }
}
