package unnamed

/** Stand-in for an R8-merged holder of Compose foundation members under a renamed name (UI host): Spacer, LazyColumn and LazyRow;
 * also R8 outlines: a node's key-hash update and a string build. */
object Layouts {
    // Spacer(modifier)
    @JvmStatic
    fun spacer(composer: gr2, modifier: Any?) = CursorUtil.spacer(composer, modifier)

    // LazyColumn(modifier, state, contentPadding, verticalArrangement, ..., content)
    @JvmStatic
    fun lazyColumn(modifier: Any?, state: Any?, contentPadding: Padding?, arrangement: Any?, alignment: Any?, flingBehavior: Any?,
        userScrollEnabled: Boolean, overscroll: Any?, content: ip2, composer: gr2, changed: Int, defaults: Int) =
        CursorUtil.lazyColumn(modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled, overscroll, content, composer, changed, defaults)

    // LazyRow(modifier, state, contentPadding, horizontalArrangement, ..., content)
    @JvmStatic
    fun chipFlow(
        modifier: so4?, state: j04?, contentPadding: Any?, arrangement: q10?, alignment: Any?, fling: Any?, userScroll: Boolean, overscroll: Any?,
        content: FlowContent, composer: gr2, changed: Int, defaults: Int,
    ) = wl6.d(modifier, state, contentPadding, arrangement, alignment, fling, userScroll, overscroll, content, composer, changed, defaults)

    // set(SetCompositeKeyHash, hash), then the node's init block
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: UiComposer, setHash: NodeSetter, composer2: UiComposer, init: NodeInit) {
        uihost.Nodes.set(setHash as ez, composer, hash)
        uihost.Nodes.init(composer2, init as ez)
    }

    @JvmStatic
    fun appendWithSuffix(value: Long, suffix: String, text: String): String = text + value + suffix
}
