package unnamed

import uihost.Colors
import uihost.ScrollElement

/** Stand-in for an R8-merged holder of Compose members under a renamed name (UI host). */
object LayoutHelpers {
    // rememberScrollState()
    @JvmStatic
    fun rememberScrollState(composer: UiComposer): ScrollPosition {
        var state = composer.rememberedValue()
        if (state === w81.a) {
            state = ScrollPosition()
            composer.updateRememberedValue(state)
        }
        return state as ScrollPosition
    }

    // verticalScroll(state, enabled)
    @JvmStatic
    fun verticalScroll(modifier: UiModifier, state: ScrollPosition, enabled: Boolean): UiModifier =
        if (enabled) modifier.then(ScrollElement(1)) else modifier

    // Color(argb)
    @JvmStatic
    fun color(argb: Long): Long = Colors.of(argb)
}
