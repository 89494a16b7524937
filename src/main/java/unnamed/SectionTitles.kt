package unnamed

import uihost.Spacing
import uihost.Ui

/** A section's title: its icon and title in the primary colour. */
object SectionTitles {
    @JvmStatic
    fun l(icon: RefreshKind?, title: String, modifier: so4?, composer: gr2, changed: Int, defaults: Int) {
        val c = composer
        val scheme = Ui.colors(c)
        Ui.row(c, modifier ?: po4.e, Spacing(8f, Spacing.START), Ui.centerVertically) {
            AppRefresh.icon(icon, uihost.SizeElement(18f, 18f), scheme.a, c, 0, 0)
            Ui.text(c, title, color = scheme.a, sizeSp = 14f, bold = true)
        }
    }
}
