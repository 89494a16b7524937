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
}
