package unnamed

import uihost.BackgroundElement
import uihost.Colors
import uihost.Locals
import uihost.Ui

/** Stand-in for Material3's Surface under a renamed name (UI host). */
object Surfaces {
    // Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer,
    // changed, mask): bit 3 of mask takes the theme's text colour as content colour
    @JvmStatic
    fun surface(modifier: UiModifier?, shape: RoundedShape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Function2<Any?, Any?, Any?>, composer: UiComposer, changed: Int, mask: Int) {
        val onColor = if (mask and 8 != 0 || contentColor == Colors.UNSPECIFIED) Ui.colors(composer).q else contentColor
        Ui.box(composer, ((modifier ?: po4.e) as so4).F(BackgroundElement(color, shape.cornerDp))) {
            composer.provide(Locals.contentColor, onColor) { content.invoke(composer, 0) }
        }
    }

    // Surface as above, for composers under other names: the border drawn around the shape
    @JvmStatic
    fun surface(modifier: Any?, shape: RoundedShape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Any?, composer: gr2, changed: Int, mask: Int) {
        @Suppress("UNCHECKED_CAST")
        Ui.surface(composer, (modifier ?: po4.e) as so4, shape.cornerDp, color, border as BorderStrokeSpec?) { (content as Function2<Any?, Any?, Any?>).invoke(composer, 0) }
    }

    // Card(modifier, containerColor, borderColor, onClick, contentPadding, content: ColumnScope content, composer, changed,
    // mask): bits 3 and 4 of mask: no click, 14dp padding
    @JvmStatic
    fun card(modifier: Any?, containerColor: Long, borderColor: Long, onClick: Function0<Any?>?, contentPadding: r75?, content: Any?,
        composer: gr2, changed: Int, mask: Int) {
        val click: (() -> Unit)? = if (onClick == null || mask and 8 != 0) null else ({ onClick.invoke() })
        val padding = if (mask and 16 != 0 || contentPadding == null) r75(14f, 14f, 14f, 14f) else contentPadding
        // np2, not Function3: Kotlin's cast to a function type checks the first arity an object has
        uihost.Material.card(composer, modifier as so4?, containerColor, borderColor, click, padding) {
            (content as np2).invoke(ColumnScopeInstance, composer, 0)
        }
    }

    // Button(onClick, modifier, enabled, shape, colors, elevation, border, content: RowScope content, composer, changed,
    // mask): bit 2 of mask leaves it enabled
    @JvmStatic
    fun button(onClick: Function0<Any?>, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        content: Any?, composer: gr2, changed: Int, mask: Int) {
        Ui.button(composer, { onClick.invoke() }, (modifier ?: po4.e) as so4, mask and 4 != 0 || enabled) {
            (content as np2).invoke(null, composer, 0)
        }
    }

    // Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource,
    // content, composer, changed, mask): the surface takes the click
    @JvmStatic
    fun clickableSurface(onClick: ActionCallback, modifier: Any?, enabled: Boolean, shape: RoundedShape, color: Long, contentColor: Long,
        tonalElevation: Float, shadowElevation: Float, border: Any?, interactionSource: Any?, content: Function2<Any?, Any?, Any?>, composer: gr2,
        changed: Int, mask: Int) {
        val clickable = ((modifier ?: po4.e) as so4).F(Ui.clickable(mask and 4 != 0 || enabled) { onClick.invoke() })
        Ui.surface(composer, clickable, shape.cornerDp, color, border as BorderStrokeSpec?) { content.invoke(composer, 0) }
    }
}
