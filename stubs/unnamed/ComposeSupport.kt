package unnamed

/** Compose's scroll and key members under a renamed holder (UI host): verticalScroll, rememberScrollState, the composite key hash. */
object ComposeSupport {
    // Modifier.verticalScroll(state, enabled)
    @JvmStatic
    fun verticalScroll(modifier: Any?, state: ScrollPosition, enabled: Boolean): so4 = ScrollModifiers.verticalScroll(modifier, state, enabled)

    // rememberScrollState()
    @JvmStatic
    fun rememberScrollState(composer: gr2): ScrollPosition = ScrollModifiers.rememberScrollState(composer)

    // currentCompositeKeyHash
    @JvmStatic
    fun currentKeyHash(composer: gr2): Long = composer.T
}
