package unnamed

/** Stand-in for Compose's LaunchedEffect under a renamed holder (UI host): the block runs again when a key changes. */
object Effects {
    @JvmStatic
    fun launchedEffect(key1: Any?, key2: Any?, block: PairCallback, composer: UiComposer) =
        uihost.Effects.launched(composer, listOf(key1, key2), block)

    @JvmStatic
    fun launchedEffect(block: PairCallback, composer: UiComposer, key: Any?) = uihost.Effects.launched(composer, key, block)
}
