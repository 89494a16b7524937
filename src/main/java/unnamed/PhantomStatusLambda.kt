/*
 * Composes the body of the phantom-process check dialog only from the values it was built with,
 * holding no state of its own. A coloured status box comes first. Then come three optional parts:
 * the values read, the error and the hint. A row of three buttons ends it. Checking and lifting
 * call the callbacks passed in, while copying uses the given Context directly.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import uihost.Spacing
import uihost.Ui

/**
 * The phantom check dialog's text: the outcome on its colours, the values read, the last error,
 * the hint, and the buttons that check again, lift the limit or copy the ADB command.
 */
class PhantomStatusLambda(
    private val result: PhantomCheckResult?,
    private val state: PhantomState?,
    private val loading: Boolean,
    private val onRemove: xo2,
    private val error: String?,
    private val container: Long,
    private val onCheck: xo2,
    private val statusText: String,
    private val statusColor: Long,
    private val hint: String?,
    private val context: Context,
) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        Ui.column(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START)) {
            Ui.box(c, Ui.fillMaxWidth().F(Ui.background(container, 10f)).F(Ui.padding(12f, 10f))) {
                Ui.text(c, statusText, color = statusColor, sizeSp = 15f, bold = true)
            }
            c.e0(1)
            if (result != null) {
                // A value missing from the result shows as the system-default text instead of the
                // word null.
                SettingsParts.body(c, "max_phantom_processes：" + (result.maxProcesses ?: "系统默认"))
                SettingsParts.body(c, "settings_enable_monitor_phantom_procs：" + (result.monitorEnabled ?: "系统默认"))
            }
            c.r(false)
            c.e0(2)
            if (error != null) {
                Ui.text(c, error, color = Ui.colors(c).w, sizeSp = 13f)
            }
            c.r(false)
            c.e0(3)
            if (hint != null) {
                Ui.text(c, hint, color = Ui.colors(c).s, sizeSp = 12f)
            }
            c.r(false)
            Ui.row(c, Ui.fillMaxWidth(), Spacing(4f, Spacing.START), Ui.centerVertically) {
                SettingsParts.textButton(c, "重新检测", !loading) { onCheck.invoke() }
                // Lifting is enabled only while no check is running and the state read is ACTIVE.
                SettingsParts.textButton(c, "解除限制", !loading && state == PhantomState.ACTIVE) { onRemove.invoke() }
                SettingsParts.textButton(c, "复制 ADB 命令") {
                    // When the clipboard service is unavailable the copy is skipped, but the toast
                    // still shows.
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    clipboard?.setPrimaryClip(ClipData.newPlainText("ADB", ADB_COMMAND))
                    Toast.makeText(context, "已复制 ADB 命令", Toast.LENGTH_SHORT).show()
                }
            }
        }
        return Unit
    }

    private companion object {
        const val ADB_COMMAND = "adb shell device_config put activity_manager max_phantom_processes 2147483647"
    }
}
