/*
 * Shows an alert dialog whose confirm button passes the title and text to onConfirm and whose
 * close button calls onDismiss.
 */
package unnamed

import uihost.Ui

/** A details dialog: [title] and [text], with a confirm and a close button. */
object DetailComponents {
    @JvmStatic
    fun g(title: String?, text: String?, onConfirm: mp2, onDismiss: Function0<*>, composer: gr2, changed: Int) {
        val c = composer
        // A null title or text passes null for that slot, so the slot is left out rather than
        // drawn empty.
        Ui.alertDialog(
            c, { onDismiss.invoke() },
            { Ui.button(c, { onConfirm.invoke(title, text) }) { Ui.text(c, "确定") } },
            { Ui.button(c, { onDismiss.invoke() }, filled = false) { Ui.text(c, "关闭") } },
            if (title == null) null else { { Ui.text(c, title, sizeSp = 18f, bold = true) } },
            if (text == null) null else { { Ui.text(c, text, sizeSp = 14f) } },
        )
    }
}
