package unnamed

/** Stand-in for an R8-merged holder of Compose foundation members under a renamed name (UI host): Spacer and LazyColumn. */
object Layouts {
    // Spacer(modifier)
    @JvmStatic
    fun spacer(composer: gr2, modifier: Any?) = CursorUtil.spacer(composer, modifier)

    // LazyColumn(modifier, state, contentPadding, verticalArrangement, ..., content)
    @JvmStatic
    fun lazyColumn(modifier: Any?, state: Any?, contentPadding: Padding?, arrangement: Any?, alignment: Any?, flingBehavior: Any?,
        userScrollEnabled: Boolean, overscroll: Any?, content: ip2, composer: gr2, changed: Int, defaults: Int) =
        CursorUtil.lazyColumn(modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled, overscroll, content, composer, changed, defaults)
}
