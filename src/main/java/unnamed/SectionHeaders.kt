/*
 * Draws a section header as one full-width row: the icon, then a title over a smaller subtitle,
 * then an outlined "刷新" button that calls onRefresh.
 */
package unnamed

import uihost.Spacing
import uihost.Ui

/** A section's header: its icon, title and subtitle, and a refresh button. */
object SectionHeaders {
    @JvmStatic
    fun d(changed: Int, onRefresh: Function0<*>, composer: gr2, icon: RefreshKind?, title: String, subtitle: String) {
        val c = composer
        val scheme = Ui.colors(c)
        Ui.row(c, Ui.fillMaxWidth(), Spacing(10f, Spacing.START), Ui.centerVertically) {
            AppRefresh.icon(icon, null, scheme.a, c, 0, 0)
            // Weight 1 gives the text column all the width the icon and button leave, so the
            // button sits at the row's end.
            Ui.column(c, Ui.weight(1f), Spacing(2f, Spacing.START)) {
                Ui.text(c, title, color = scheme.q, sizeSp = 16f, bold = true)
                Ui.text(c, subtitle, color = scheme.s, sizeSp = 12f)
            }
            Ui.button(c, { onRefresh.invoke() }, filled = false) { Ui.text(c, "刷新", sizeSp = 14f) }
        }
    }
}
