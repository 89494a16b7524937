package unnamed

/** Stand-in for an R8-merged holder of Compose members under a renamed name (UI host): Color(argb) and vertical scrolling. */
object UiFunctions {
    @JvmStatic
    fun color(argb: Long): Long = LayoutHelpers.color(argb)

    @JvmStatic
    fun rememberScrollState(composer: gr2): ScrollPosition = LayoutHelpers.rememberScrollState(composer as UiComposer)

    @JvmStatic
    fun verticalScroll(modifier: so4, state: ScrollPosition, enabled: Boolean): so4 = LayoutHelpers.verticalScroll(modifier, state, enabled) as so4
}
