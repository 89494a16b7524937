package unnamed

import uihost.Controls
import uihost.Spacing
import uihost.Ui

/** The settings hub's own small parts its lambdas share: a top bar, text buttons, captions, a page body. */
object SettingsParts {
    fun xo(block: () -> Unit): xo2 = object : xo2 {
        override fun invoke(): Any? {
            block()
            return Unit
        }
    }

    fun ip(block: (Any?) -> Unit): ip2 = object : ip2 {
        override fun invoke(p1: Any?): Any? {
            block(p1)
            return Unit
        }
    }

    /** A page's top bar: a back button when [onBack] is set, then the [title]; [actions] at the end. */
    fun topBar(c: gr2, title: String, onBack: Function0<*>?, actions: (() -> Unit)? = null) {
        Ui.row(c, Ui.fillMaxWidth().F(Ui.padding(8f, 8f)), Spacing(4f, Spacing.START), Ui.centerVertically) {
            c.e0(1)
            if (onBack != null) {
                Ui.button(c, { onBack.invoke() }, filled = false) { Ui.text(c, "返回", sizeSp = 14f) }
            }
            c.r(false)
            Ui.text(c, title, Ui.weight(1f), sizeSp = 18f, bold = true)
            if (actions != null) {
                c.e0(2)
                actions()
                c.r(false)
            }
        }
    }

    fun textButton(c: gr2, label: String, enabled: Boolean = true, onClick: () -> Unit) =
        Ui.button(c, onClick, enabled = enabled, filled = false) { Ui.text(c, label, sizeSp = 14f) }

    /** A section's caption above its rows. */
    fun caption(c: gr2, text: String) =
        Ui.text(c, text, Ui.padding(16f, 6f), color = Ui.colors(c).a, sizeSp = 13f, bold = true)

    /** A page body: a scrolling column under the scaffold's bar. */
    fun page(c: gr2, content: () -> Unit) =
        Ui.column(c, s58.e0(Ui.fillMaxSize(), s58.c0(c), true), Spacing(4f, Spacing.START), content = content)

    fun switch(c: gr2, checked: Boolean, enabled: Boolean, onChange: (Boolean) -> Unit) =
        Controls.switch(c, checked, onChange, null, enabled)

    fun body(c: gr2, text: String, color: Long = Ui.colors(c).s) = Ui.text(c, text, color = color, sizeSp = 14f)
}
