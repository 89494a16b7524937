package unnamed

import uihost.Controls
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/** The error message, option list and detail list of a tabbed picker (ComposeLambda2 kind 2). */
object ItemViews {
    // The message in the error colour.
    @JvmStatic
    fun messageView(message: String, composer: gr2, changed: Int) {
        Controls.text(composer, message, Ui.padding(16f, 12f), Ui.colors(composer).w, TextLook(14f))
    }

    // One row per option; a tap hands the option to onSelect.
    @JvmStatic
    fun optionList(options: List<*>, onSelect: ip2, composer: gr2, changed: Int) {
        Ui.column(composer, Ui.fillMaxWidth(), Spacing(0f, Spacing.START)) {
            for (option in options) {
                composer.e0(option.hashCode())
                Controls.text(composer, option.toString(), Ui.fillMaxWidth().F(Ui.clickable(true) { onSelect.invoke(option) }).F(Ui.padding(16f, 12f)),
                    Ui.colors(composer).q, TextLook(15f))
                composer.r(false)
            }
        }
    }

    // One line per detail.
    @JvmStatic
    fun detailList(details: List<*>, composer: gr2, changed: Int) {
        Ui.column(composer, Ui.fillMaxWidth().F(Ui.padding(16f, 8f)), Spacing(6f, Spacing.START)) {
            for (detail in details) {
                composer.e0(detail.hashCode())
                Controls.text(composer, detail.toString(), null, Ui.colors(composer).s, TextLook(13f))
                composer.r(false)
            }
        }
    }
}
