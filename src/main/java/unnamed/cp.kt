package unnamed

import uihost.Ui

/** A content by kind: 1 a reply's reasoning text under its header, in the secondary colour. */
class cp(private val isStreaming: Boolean, private val reasoning: Any?, private val kind: Int) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        check(kind == 1) { "cp kind $kind" }
        val c = composer as gr2
        Ui.text(c, reasoning as String, Ui.padding(22f, 2f), uihost.Colors.copy(if (isStreaming) 0.9f else 0.75f, Ui.colors(c).s), 12.5f)
        return Unit
    }
}
