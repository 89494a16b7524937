package unnamed

import uihost.SizeElement
import uihost.Spacing
import uihost.Ui

/** A content by kind: 13 an icon card's row, its icon in the primary colour beside its title and subtitle. */
class q4(private val icon: Any?, private val title: Any?, private val subtitle: Any?, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 13) { "q4 kind $kind" }
        val c = composer as gr2
        val colors = Ui.colors(c)
        Ui.row(c, Ui.fillMaxWidth().F(Ui.padding(14f, 12f)), Spacing(12f, Spacing.START), Ui.centerVertically) {
            AppRefresh.draw(icon as IconKind, SizeElement(20f, 20f), colors.a, c, 0, 0)
            Ui.column(c, Ui.weight(1f), Spacing(2f, Spacing.START)) {
                Ui.text(c, title as String, sizeSp = 14f, bold = true)
                Ui.text(c, subtitle as String, color = colors.s, sizeSp = 12f)
            }
        }
        return Unit
    }
}
