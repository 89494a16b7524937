package unnamed

import uihost.Ui

/** One text of the settings pages, by kind: 0 the phantom notice's message, 1 a row's badge. */
class ComposeLambda14(private val text: String, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        when (kind) {
            0 -> SettingsParts.body(c, text)
            1 -> Ui.text(c, text, Ui.padding(6f, 2f), color = Ui.colors(c).q, sizeSp = 11f, bold = true)
            else -> error("ComposeLambda14 kind $kind")
        }
        return Unit
    }
}
