package unnamed

/** A logcat level button's content: its letter, bold on the selected one (kind 0). */
class l7(private val level: Char, private val kind: Int) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        uihost.Ui.text(composer as gr2, level.toString(), sizeSp = 13f, bold = kind == 0)
        return Unit
    }
}
