package unnamed

import uihost.Spacing
import uihost.Ui

/** A workspace list's header: its icon and title, and a tap to open it; an empty list shows 暂无. */
object WorkspaceHeaders {
    @JvmStatic
    fun b(title: String, icon: RefreshKind?, isEmpty: Boolean, onClick: Function0<*>, composer: gr2, changed: Int) {
        val c = composer
        val scheme = Ui.colors(c)
        Ui.row(c, Ui.fillMaxWidth().F(Ui.clickable(true) { onClick.invoke() }).F(Ui.padding(4f, 8f)), Spacing(8f, Spacing.START), Ui.centerVertically) {
            AppRefresh.icon(icon, uihost.SizeElement(18f, 18f), scheme.a, c, 0, 0)
            Ui.text(c, title, Ui.weight(1f), scheme.q, 15f, true)
            if (isEmpty) {
                c.e0(1)
                Ui.text(c, "暂无", color = scheme.s, sizeSp = 12f)
                c.r(false)
            }
        }
    }
}
