/*
 * Draws the dialog body in a column: the release notes, or a fixed notice when they are blank,
 * then one status line chosen from the shared download states.
 */
package unnamed

import androidx.compose.runtime.MutableState
import top.meltador.taixu.core.model.AppUpdateInfo
import uihost.Spacing
import uihost.Ui

/** The update dialog's text: the release notes, then the download's progress or its failure. */
class UpdateDialogText(
    private val info: AppUpdateInfo,
    private val downloading: MutableState<Boolean>,
    private val progress: MutableState<Float?>,
    private val failed: MutableState<Boolean>,
) : mp2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val c = p1 as gr2
        Ui.column(c, spacing = Spacing(8f, Spacing.START)) {
            Ui.text(c, info.releaseNotes.ifBlank { "新版本已发布。" }, sizeSp = 14f)
            // Downloading is checked first, so the failure line shows only when no download is
            // running.
            if (downloading.value) {
                c.e0(1)
                val p = progress.value
                // Null progress means no callback has arrived yet. Otherwise the fraction becomes
                // a whole percent, so 0.257 shows as 25%.
                Ui.text(c, if (p == null) "正在下载…" else "正在下载 ${(p * 100).toInt()}%", sizeSp = 14f)
                c.r(false)
            } else if (failed.value) {
                c.e0(2)
                Ui.text(c, "下载失败，请检查网络后重试", sizeSp = 14f, color = Ui.colors(c).a)
                c.r(false)
            }
        }
        return Unit
    }
}
