package unnamed

import androidx.compose.runtime.MutableState
import top.meltador.taixu.core.model.DoctorReport
import uihost.Ui

/**
 * Content about a doctor report, by kind: 15 labels the toggle that shows every item or only the
 * first three (a button's row content; the host's buttons call it without the row scope).
 */
class ReportLambda(private val kind: Int, private val report: DoctorReport, private val expanded: MutableState<Any?>) : SuspendFunction3, mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? = invoke(null, composer, changed)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        check(kind == 15) { "ReportLambda kind $kind" }
        val c = composer as gr2
        val label = if (expanded.value as Boolean) "收起" else "显示全部 ${report.items.size} 项"
        Ui.text(c, label, color = Ui.colors(c).a, sizeSp = 13f)
        return Unit
    }
}
