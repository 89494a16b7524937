package unnamed

import uihost.Modifiers
import uihost.SizeElement
import uihost.Ui

/** Stand-in for Material3's Icon under a renamed name (UI host): a solid rounded shape in the tint. */
object IconView {
    // Icon(icon, modifier, tint, composer, changed, mask)
    @JvmStatic
    fun show(icon: Any?, modifier: UiModifier?, tint: Long, composer: UiComposer, changed: Int, mask: Int) {
        val base = (modifier ?: po4.e) as so4
        val sized = if (Modifiers.elements(base).any { it is SizeElement }) base else base.F(SizeElement(24f, 24f))
        Ui.box(composer, sized.F(Ui.background(tint, 6f))) {}
    }

    // Icon(icon, modifier, tint, composer, changed, mask)
    @JvmStatic
    fun icon(icon: Any?, modifier: UiModifier?, tint: Long, composer: gr2, changed: Int, mask: Int) =
        show(icon, modifier, tint, composer as UiComposer, changed, mask)
}
