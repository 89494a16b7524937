package unnamed

import uihost.Controls

/** Stand-in for Material3's HorizontalDivider under a renamed name (UI host). */
object Dividers {
    // HorizontalDivider(modifier, thickness, color, composer, changed, mask): bit 1 of mask leaves 1dp, bit 2 the
    // theme's outline variant
    @JvmStatic
    fun horizontal(modifier: UiModifier?, thickness: Float, color: Long, composer: gr2, changed: Int, mask: Int) {
        Controls.divider(composer, modifier as so4?, if (mask and 2 != 0) 1f else thickness, if (mask and 4 != 0) uihost.Ui.colors(composer).B else color)
    }

    // HorizontalDivider(modifier, thickness, color), under the name Kotlin callers use
    @JvmStatic
    fun divider(modifier: UiModifier?, thickness: Float, color: Long, composer: UiComposer, changed: Int, mask: Int) =
        horizontal(modifier, thickness, color, composer, changed, mask)
}
