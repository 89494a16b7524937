package unnamed

import uihost.Controls
import uihost.SizeElement
import uihost.Spacing
import uihost.Ui

/** A reply's task list card: how many are done with a progress bar, then the items while it is expanded. */
class du0(private val progress: Float, private val doneCount: Int, private val taskItems: List<*>, private val expanded: cs4<Any?>) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val colors = Ui.colors(c)
        Ui.column(c, Ui.fillMaxWidth().F(Ui.padding(12f, 10f)), Spacing(6f, Spacing.START)) {
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.text(c, "任务清单 $doneCount/${taskItems.size}", Ui.weight(1f), colors.a, 13f, bold = true)
                AppRefresh.draw(if (expanded.value == true) IconKind.ChevronDown else IconKind.ChevronRight, SizeElement(11f, 11f), colors.s, c, 0, 0)
            }
            Controls.linearProgress(c, progress, Ui.fillMaxWidth())
            if (expanded.value == true) {
                c.e0(1)
                for (item in taskItems) {
                    item as TaskItem
                    Ui.text(c, (if (item.done) "☑ " else "☐ ") + item.text, color = if (item.done) colors.s else colors.q, sizeSp = 13f)
                }
                c.r(false)
            }
        }
        return Unit
    }
}
