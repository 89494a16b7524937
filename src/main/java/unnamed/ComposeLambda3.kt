/*
 * Renders the body text of three settings dialogs, chosen by kind. The stored value is cast to the
 * type each kind expects, so a mismatched value fails with ClassCastException. Any other kind
 * fails through error.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import top.meltador.taixu.core.model.EnvironmentVariable
import uihost.Spacing
import uihost.Ui

/** A settings dialog's text about one value, by kind: 9 the up-to-date release, 10 the failed check, 11 a variable's details. */
class ComposeLambda3(private val kind: Int, private val value: Any?) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        when (kind) {
            // Shows the version name of the release found to be current.
            9 -> SettingsParts.body(c, "当前已是最新版本（v${(value as UpdateAvailable).info.versionName}）")
            10 -> SettingsParts.body(c, "检查更新失败：${(value as FailureResult).error.message}")
            11 -> {
                val variable = value as EnvironmentVariable
                Ui.column(c, Ui.fillMaxWidth(), Spacing(6f, Spacing.START)) {
                    Ui.text(c, variable.name, sizeSp = 15f, bold = true, monospace = true)
                    SettingsParts.body(c, "值：" + variable.value)
                    val note = variable.description
                    c.e0(1)
                    // A null, empty, or whitespace-only note adds no note line.
                    if (!note.isNullOrBlank()) {
                        SettingsParts.body(c, "备注：$note")
                    }
                    c.r(false)
                    // createdAt is read as epoch milliseconds and shown to the minute in 24-hour
                    // form, using the device's default time zone.
                    SettingsParts.body(c, "创建于：" + SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(variable.createdAt)))
                }
            }
            else -> error("ComposeLambda3 kind $kind")
        }
        return Unit
    }
}
