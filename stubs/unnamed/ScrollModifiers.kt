package unnamed

/** Stand-in for Compose's verticalScroll and rememberScrollState under a renamed holder (UI host). */
object ScrollModifiers {
    // Modifier.verticalScroll(state, enabled)
    @JvmStatic
    fun scroll(modifier: so4, state: ScrollPosition, enabled: Boolean): so4 = UiFunctions.verticalScroll(modifier, state, enabled)

    // rememberScrollState()
    @JvmStatic
    fun rememberState(composer: gr2): ScrollPosition = UiFunctions.rememberScrollState(composer)

    // PluginComponentContent: verticalScroll(state, enabled) and rememberScrollState() under their own names
    @JvmStatic
    fun verticalScroll(modifier: Any?, state: ScrollPosition, enabled: Boolean): so4 = scroll(modifier as so4, state, enabled)

    @JvmStatic
    fun rememberScrollState(composer: gr2): ScrollPosition = rememberState(composer)
}
