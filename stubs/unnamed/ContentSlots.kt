package unnamed

import uihost.Ui

/** Material3 and compose-ui resources members under a renamed holder (UI host), on [ft2]. */
object ContentSlots {
    // stringResource(id)
    @JvmStatic fun stringResource(id: Int, composer: gr2): String = ft2.q0(id, composer)

    // stringResource(id, formatArgs)
    @JvmStatic fun formattedStringResource(id: Int, args: Array<Any?>, composer: gr2): String = ft2.r0(id, args, composer)

    // CircularProgressIndicator(modifier, color, strokeWidth, trackColor, ...); bits of mask leave values at their defaults
    @JvmStatic
    fun progressIndicator(modifier: Any?, color: Long, trackColor: Long, strokeWidth: Float, composer: gr2, changed: Int, mask: Int) =
        ft2.t(modifier as so4?, color, trackColor, strokeWidth, composer, changed, mask)

    // IconButton(onClick, modifier, enabled, colors, content); bit 2 of mask leaves it enabled. The host's icon
    // buttons carry a word, which an icon button's size ([modifier]) has no room for, so the button takes its own.
    @JvmStatic
    fun iconButton(onClick: xo2, modifier: Any?, enabled: Boolean, colors: Any?, content: Any, composer: gr2, changed: Int, mask: Int) {
        Ui.button(composer, { onClick.invoke() }, po4.e, mask and 4 != 0 || enabled, false) {
            (content as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
    }
}
