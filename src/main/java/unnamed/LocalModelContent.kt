/*
 * Draws the local model card from one LocalModelState snapshot: a server status line, a hint when
 * no model is imported, one clickable row per model with its size, and the busy label with a
 * progress bar. The last message is drawn in the error colour when isError is set. Tapping a row
 * writes the model's name into selected, which the page also reads to pick the model the server
 * starts.
 */
package unnamed

import androidx.compose.runtime.MutableState
import uihost.Controls
import uihost.Spacing
import uihost.Ui

/**
 * Kind 0: the body of the local LLM card: the server's status, the imported models (a tap chooses
 * one: [selected] holds its name), the task under way and the last message.
 */
class LocalModelContent(private val modelState: LocalModelState, private val selected: MutableState<Any?>, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val scheme = Ui.colors(c)
        Ui.column(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START)) {
            Ui.text(c, if (modelState.serverRunning) "服务运行中 · ${ShortcutManager.SERVER_URL}" else "服务未启动",
                color = if (modelState.serverRunning) scheme.a else scheme.s, sizeSp = 13f)
            c.e0(1)
            if (modelState.models.isEmpty()) {
                Ui.text(c, "尚未导入模型：点「导入 GGUF」从文件导入", color = scheme.s, sizeSp = 13f)
            }
            c.r(false)
            for (model in modelState.models) {
                // Keyed by the name's hash, so a row keeps its identity when the list reorders.
                c.e0(model.name.hashCode())
                val chosen = selected.value == model.name
                // The chosen row gets scheme.a at 0.12 alpha; the others get 0L.
                val background = if (chosen) uihost.Colors.copy(0.12f, scheme.a) else 0L
                Ui.row(c, Ui.fillMaxWidth().F(Ui.background(background, 8f)).F(Ui.clickable(true) { selected.value = model.name }).F(Ui.padding(10f, 8f)),
                    Spacing(8f, Spacing.BETWEEN), Ui.centerVertically) {
                    Ui.text(c, model.name, sizeSp = 15f, bold = chosen)
                    // Bytes are divided by 1048576: 5242880 bytes shows as 5.0 MB. String.format
                    // uses the default locale, so the decimal separator may be a comma.
                    Ui.text(c, String.format("%.1f MB", model.size / 1048576.0), color = scheme.s, sizeSp = 13f)
                }
                c.r(false)
            }
            val busy = modelState.busy
            c.e0(2)
            if (busy != null) {
                Ui.text(c, busy, color = scheme.s, sizeSp = 13f)
                // progress is null until an import reports a positive total, then written/total;
                // for example, 512 of 2048 bytes gives 0.25.
                Controls.linearProgress(c, modelState.progress, null)
            }
            c.r(false)
            val message = modelState.message
            if (message != null) {
                c.e0(3)
                Ui.text(c, message, color = if (modelState.isError) scheme.w else scheme.s, sizeSp = 13f)
                c.r(false)
            }
        }
        return Unit
    }
}
