/*
 * Draws a full-width column of three lines: the bold app name, then the version and the package
 * name read from context; any kind other than 1 fails the check.
 */
package unnamed

import android.content.Context
import uihost.Spacing
import uihost.Ui

/** The version dialog's text ([kind] 1): the app's name, its version and package. */
class VersionLambda(private val kind: Int, private val context: Context, private val versionName: String) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 1) { "VersionLambda kind $kind" }
        val c = composer as gr2
        Ui.column(c, Ui.fillMaxWidth(), Spacing(6f, Spacing.START)) {
            Ui.text(c, "太墟 TaiXu", sizeSp = 16f, bold = true)
            SettingsParts.body(c, "版本：v$versionName")
            SettingsParts.body(c, "包名：${context.packageName}")
        }
        return Unit
    }
}
