package unnamed

import uihost.Locals
import uihost.Ui

/** Stand-in for Material3's Card under a renamed holder (UI host): content (a ColumnScope lambda) on a rounded surface. */
object Cards {
    // Card(onClick, modifier, enabled, shape, containerColor, contentColor, elevation, ..., border, interactionSource, content);
    // bit 4 of defaults: enabled
    @JvmStatic
    fun clickableCard(onClick: Function0<Any?>, modifier: Any?, enabled: Boolean, shape: CornerShape?, containerColor: Long, contentColor: Long,
        elevation: Float, pressedElevation: Float, border: BorderStrokeSpec?, interactionSource: Any?, content: Function3<Any?, Any?, Any?, Any?>,
        composer: UiComposer, changed: Int, defaults: Int) {
        val chain = ((modifier as so4?) ?: po4.e).F(Ui.clickable((defaults and 4) != 0 || enabled) { onClick.invoke() })
        show(chain, shape, containerColor, contentColor, border, content, composer)
    }

    // Card(modifier, shape, containerColor, contentColor, elevation, ..., border, content)
    @JvmStatic
    fun card(modifier: Any?, shape: CornerShape?, containerColor: Long, contentColor: Long, elevation: Float, pressedElevation: Float,
        border: BorderStrokeSpec?, content: Any?, composer: UiComposer, changed: Int, defaults: Int) =
        show((modifier as so4?) ?: po4.e, shape, containerColor, contentColor, border, content as Function3<Any?, Any?, Any?, Any?>, composer)

    private fun show(modifier: so4, shape: CornerShape?, containerColor: Long, contentColor: Long, border: BorderStrokeSpec?,
        content: Function3<Any?, Any?, Any?, Any?>, c: gr2) {
        val corner = (shape as? RoundedShape)?.cornerDp ?: 12f
        val container = if (containerColor == 0L) Ui.colors(c).p else containerColor
        Ui.surface(c, modifier, corner, container, border) {
            Ui.column(c, Ui.fillMaxWidth()) {
                if (contentColor != 0L) c.provide(Locals.contentColor, contentColor) { content.invoke(null, c, 0) }
                else content.invoke(null, c, 0)
            }
        }
    }
}
