/*
 * Draws the repair progress card as one column: a bold step line, a 6-unit-high track with a
 * second box over it whose width follows the progress value, the log lines and an outlined cancel
 * button that calls onCancel. The log shows its last three lines unless showLog holds true. A tap
 * on the log column stores the opposite value in showLog, which switches the view on the next
 * composition.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import top.meltador.taixu.R
import top.meltador.taixu.core.model.RepairProgress
import uihost.BackgroundElement
import uihost.Colors
import uihost.SizeElement
import uihost.Spacing
import uihost.Ui

/**
 * The repair's progress card content ([kind] 7): the running step, how far the repair is, its log
 * (the last lines, or all while [showLog] is set; a tap on the log flips it) and the cancel button
 * ([onCancel]).
 */
class ImageAwarePainterLambda(
    private val progress: RepairProgress,
    private val showLog: MutableState<Any?>,
    private val onCancel: ActionCallback,
    private val kind: Int,
) : SuspendFunction3 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Only kind 7 is drawn; any other kind makes check throw IllegalStateException.
        check(kind == 7) { "ImageAwarePainterLambda kind $kind" }
        val c = composer as gr2
        val s = Ui.colors(c)
        val context = c.k(ak.b) as Context
        Ui.column(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START)) {
            Ui.text(c, context.getString(R.string.home_repair_step, progress.b, progress.c, progress.a), sizeSp = 14f, bold = true)
            Ui.box(c, Ui.fillMaxWidth().F(SizeElement(-1f, 6f)).F(BackgroundElement(Colors.copy(0.15f, s.a), 3f))) {
                // The progress value is clamped to 0..1 first: 1.4 becomes 1, -0.2 becomes 0.
                Ui.box(c, rf2(progress.d.coerceIn(0f, 1f), 0f).F(SizeElement(-1f, 6f)).F(BackgroundElement(s.a, 3f))) {}
            }
            // showLog must hold a Boolean; null or any other type makes the cast throw.
            val all = showLog.value as Boolean
            // With five lines and all false, lines three to five show; with fewer than three
            // lines, every line shows.
            val lines = if (all) progress.logLines else progress.logLines.takeLast(3)
            Ui.column(c, Ui.fillMaxWidth().F(Ui.clickable { showLog.value = !all }), Spacing(2f, Spacing.START)) {
                for ((i, line) in lines.withIndex()) {
                    c.e0(i)
                    // A line beginning with "ERR:" takes the failed-status color, the rest the
                    // scheme's s color.
                    val error = line.startsWith("ERR:")
                    Ui.text(c, line, color = if (error) ComposeHelpers.doctorStatusColor(HealthStatus.FAILED, c) else s.s, sizeSp = 12f, monospace = true)
                    c.r(false)
                }
            }
            Ui.button(c, { onCancel.invoke() }, filled = false) { Ui.text(c, "取消修复", sizeSp = 14f) }
        }
        return Unit
    }
}
