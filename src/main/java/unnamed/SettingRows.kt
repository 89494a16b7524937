/*
 * Builds the row from Ui primitives: a 20-size accent icon, then a column with the title in body
 * style over the value in label style, with colours and type taken from ComposeDefaults.
 */
package unnamed

import uihost.Controls
import uihost.Spacing
import uihost.Ui
import uihost.TextLook

/** Rows of the settings lists. */
object SettingRows {
    /** A row with [icon], [title] over [value]; a tap calls [onClick]. */
    @JvmStatic
    fun item(icon: IconImage, title: String, value: String, trailing: Any?, onClick: ActionCallback?, modifier: Any?, composer: UiComposer, changed: Int, mask: Int) {
        val c = composer
        val colors = ComposeDefaults.colors(c)
        val typography = ComposeDefaults.typography(c)
        var row = Ui.fillMaxWidth()
        // Without a callback no clickable modifier is added, so the row ignores taps.
        if (onClick != null) row = row.F(Ui.clickable { onClick.invoke() })
        Ui.row(c, row.F(Ui.padding(4f, 10f)), Spacing(12f, Spacing.START), Ui.centerVertically) {
            IconView.show(icon, SizeModifiers.size(po4.e, 20f), colors.accent, c, 0, 0)
            // weight(1f) gives the text column the width left after the icon.
            Ui.column(c, Ui.weight(1f), Spacing(2f, Spacing.START)) {
                Controls.text(c, title, null, colors.textColor, TextLook.of(typography.bodyStyle, 1))
                Controls.text(c, value, null, colors.secondaryText, TextLook.of(typography.labelStyle, 2))
            }
        }
    }
}
