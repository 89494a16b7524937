package unnamed

/** Compose's scroll state and modifier under a renamed holder (UI host). */
object ScrollSupport {
    // rememberScrollState()
    @JvmStatic
    fun rememberPosition(composer: gr2): ScrollPosition = ScrollModifiers.rememberScrollState(composer)

    // Modifier.verticalScroll(state, enabled)
    @JvmStatic
    fun verticalScroll(modifier: Any?, state: ScrollPosition, enabled: Boolean): Modifier = ScrollModifiers.verticalScroll(modifier, state, enabled) as Modifier
}
