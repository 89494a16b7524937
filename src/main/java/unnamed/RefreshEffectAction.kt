package unnamed

import uihost.Spacing
import uihost.Ui

/** A settings part about a state and a flag, by kind: 7 the battery dialog's text (exempt or not), 8 the status card's content (the limit's state, busy while applying). */
class RefreshEffectAction(private val value: Any?, private val flag: Boolean, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        when (kind) {
            7 -> Ui.column(c, Ui.fillMaxWidth(), Spacing(6f, Spacing.START)) {
                SettingsParts.body(c, if (flag) "已忽略电池优化，后台任务不会被系统休眠打断。" else "尚未忽略电池优化，系统可能在后台暂停终端与任务。")
                SettingsParts.body(c, "可在系统设置的电池或应用详情中，将太墟设为不受限制。")
            }
            8 -> Ui.row(c, Ui.fillMaxWidth().F(Ui.padding(14f, 12f)), Spacing(10f, Spacing.START), Ui.centerVertically) {
                AppRefresh.icon(RefreshKind.Shield, g27.l(po4.e, 18f), Ui.colors(c).a, c, 0, 0)
                Ui.column(c, Ui.weight(1f), Spacing(2f, Spacing.START)) {
                    Ui.text(c, "后台进程限制", sizeSp = 15f, bold = true)
                    Ui.text(c, if (flag) "正在应用…" else (value as StatusState).label, color = Ui.colors(c).s, sizeSp = 12f)
                }
                if (flag) {
                    c.e0(1)
                    Ui.circularProgress(c, g27.l(po4.e, 18f), Ui.colors(c).a, 2f)
                    c.r(false)
                }
            }
            else -> error("RefreshEffectAction kind $kind")
        }
        return Unit
    }
}
