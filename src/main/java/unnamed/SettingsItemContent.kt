/*
 * When invoked, lays out one row: a 36-size tile in the background colour with an 18-size icon in
 * the tint, a text column, and a badge only when one is given.
 */
package unnamed

import uihost.Spacing
import uihost.Ui

/** A settings card's content: the icon on its tile, the title and description, and the badge if any. */
class SettingsItemContent(
    private val background: Long,
    private val tint: Long,
    private val icon: IconKind,
    private val desc: String,
    private val title: String,
    private val badge: String?,
) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        Ui.row(c, Ui.fillMaxWidth(), Spacing(12f, Spacing.START), Ui.centerVertically) {
            Ui.box(c, g27.l(po4.e, 36f).F(Ui.background(background, 9f)), Ui.center) {
                AppRefresh.Icon(icon, g27.l(po4.e, 18f), tint, c, 0, 0)
            }
            // weight(1f) gives the column the spare width, pushing the badge to the row's end.
            Ui.column(c, Ui.weight(1f), Spacing(2f, Spacing.START)) {
                // One line of title and two of description keep long text from growing the row.
                Ui.text(c, title, sizeSp = 15f, bold = true, maxLines = 1)
                Ui.text(c, desc, color = Ui.colors(c).s, sizeSp = 12f, maxLines = 2)
            }
            if (badge != null) {
                c.e0(1)
                Ui.text(c, badge, Ui.background(Colors.withAlpha(0.6f, Ui.colors(c).c), 5f).F(Ui.padding(6f, 2f)), sizeSp = 11f)
                c.r(false)
            }
        }
        return Unit
    }
}
