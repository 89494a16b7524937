package unnamed

import uihost.Controls
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/** The busy banner's content of a plugin bundle's setup: a spinner and the text [bannerState] holds (ComposeLambda2 kind 15). */
class ComposeLambda2Helper(private val bannerState: ta7<*>, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val scheme = Ui.colors(c)
        Ui.row(c, Ui.fillMaxWidth().F(Ui.padding(12f, 10f)), Spacing(10f, Spacing.START), Ui.centerVertically) {
            Ui.circularProgress(c, uihost.SizeElement(16f, 16f), scheme.a, 2f)
            Controls.text(c, bannerState.value?.toString() ?: "", null, scheme.q, TextLook(13f))
        }
        return Unit
    }
}

/** A ready (installed) plugin component's card content: its name and what it adds (ComposeLambda2 kind 10's ready list). */
class ReadyComponentCard(private val component: top.meltador.taixu.core.model.PluginComponent) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val scheme = Ui.colors(c)
        Ui.column(c, Ui.fillMaxWidth().F(Ui.padding(12f, 10f)), Spacing(2f, Spacing.START)) {
            Controls.text(c, component.name + " · 已就绪", null, scheme.q, TextLook(14f))
            Controls.text(c, component.description, null, scheme.s, TextLook(12f))
        }
        return Unit
    }
}
