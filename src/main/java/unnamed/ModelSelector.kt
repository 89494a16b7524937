package unnamed

import uihost.Colors
import uihost.Controls
import uihost.ScrollElement
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/**
 * The model selector: the model profiles ([models], AgentConfig), each picked by a tap ([onPick]
 * gets its id) or made the active one ([onSetActive]); [onClose] closes it. [onFirst] and [onSecond]
 * set two states of the caller's that nothing in the selector's callers shows a use for.
 */
fun ModelSelector(
    modifier: so4?, models: List<*>, onClose: Function0<*>, onPick: Function1<Any?, *>, onSetActive: Function1<Any?, *>,
    onFirst: Function1<Any?, *>, onSecond: Function1<Any?, *>, composer: gr2, changed: Int,
) {
    val c = composer
    val scheme = Ui.colors(c)
    Ui.column(c, (modifier ?: po4.e).F(ScrollElement(1)).F(Ui.padding(16f, 8f)), Spacing(10f, Spacing.START)) {
        Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
            Controls.text(c, "选择模型", Ui.weight(1f), Colors.UNSPECIFIED, TextLook(18f, 600))
            Ui.button(c, { onClose.invoke() }, filled = false) { Ui.text(c, "关闭") }
        }
        c.e0(1)
        if (models.isEmpty()) {
            Controls.text(c, "暂无模型档案", null, scheme.s, TextLook(14f))
        }
        c.r(false)
        for (item in models) {
            val model = item as AgentConfig
            c.e0(model.id.hashCode())
            Ui.row(c, Ui.fillMaxWidth().F(Ui.clickable { onPick.invoke(model.id) }), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.column(c, Ui.weight(1f), Spacing(2f, Spacing.START)) {
                    Controls.text(c, model.name, null, Colors.UNSPECIFIED, TextLook(15f, 600, maxLines = 1))
                    Controls.text(c, model.provider + " · " + model.model, null, scheme.s, TextLook(13f, maxLines = 1))
                }
                if (model.isActive) {
                    c.e0(1)
                    Controls.text(c, "使用中", null, scheme.a, TextLook(12f, 600))
                    c.r(false)
                } else {
                    c.e0(2)
                    Ui.button(c, { onSetActive.invoke(model.id) }, filled = false) { Ui.text(c, "设为使用") }
                    c.r(false)
                }
            }
            c.r(false)
        }
    }
}
