/*
 * Draws the update card's heading as one bold 18sp text with the version name; the check makes any
 * kind other than 2 fail at once.
 */
package unnamed

import top.meltador.taixu.core.model.AppUpdateInfo
import uihost.Ui

/** The update card's title ([kind] 2): the new version. */
class UpdateContentLambda(private val info: AppUpdateInfo, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 2) { "UpdateContentLambda kind $kind" }
        Ui.text(composer as gr2, "发现新版本 v${info.versionName}", sizeSp = 18f, bold = true)
        return Unit
    }
}
