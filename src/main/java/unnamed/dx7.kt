package unnamed

/** The device logcat panel's result (kind 3): the captured lines in monospace, scrolling. */
class dx7(private val text: ta7<Any?>, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        uihost.Ui.box(c, uihost.Ui.fillMaxWidth().F(uihost.ScrollElement(1)).F(uihost.Ui.padding(10f))) {
            uihost.Ui.text(c, text.value as String, sizeSp = 11f, monospace = true)
        }
        return Unit
    }
}
