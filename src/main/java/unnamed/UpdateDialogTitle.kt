package unnamed

import android.content.Context
import top.meltador.taixu.R
import top.meltador.taixu.core.model.AppUpdateInfo
import uihost.Ui

/** The update dialog's title ([kind] 9 of the merged content lambdas): the new version's name. */
class UpdateDialogTitle(private val kind: Int, private val info: AppUpdateInfo) : mp2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val c = p1 as gr2
        val context = c.k(ak.b) as Context
        Ui.text(c, context.getString(R.string.taixu_update_available, info.versionName), sizeSp = 22f, bold = true)
        return Unit
    }
}
