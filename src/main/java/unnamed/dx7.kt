package unnamed

/**
 * Content by kind: 3 the device logcat panel's result (the captured lines in monospace, scrolling);
 * 14 the plugin catalog's refresh icon (a progress arc while refreshing, else the refresh icon).
 */
class dx7(private val state: ta7<*>, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        if (kind == 14) {
            if (state.value == true) {
                c.e0(1)
                uihost.Ui.circularProgress(c, uihost.Ui.padding(2f).F(uihost.SizeElement(20f, 20f)), uihost.Ui.colors(c).a, 2f)
                c.r(false)
            } else {
                c.e0(2)
                AppRefresh.icon(RefreshKind.Refresh, null, uihost.Ui.colors(c).a, c, 0, 0)
                c.r(false)
            }
            return Unit
        }
        uihost.Ui.box(c, uihost.Ui.fillMaxWidth().F(uihost.ScrollElement(1)).F(uihost.Ui.padding(10f))) {
            uihost.Ui.text(c, state.value as String, sizeSp = 11f, monospace = true)
        }
        return Unit
    }
}
