package unnamed

/** Stand-in for Compose layouts under a renamed holder (UI host): Spacer and LazyRow. */
object Layouts {
    // Spacer(modifier)
    @JvmStatic
    fun spacer(composer: gr2, modifier: so4) = wl6.e(composer, modifier)

    // LazyRow(modifier, state, contentPadding, horizontalArrangement, ..., content)
    @JvmStatic
    fun chipFlow(
        modifier: so4?, state: j04?, contentPadding: Any?, arrangement: q10?, alignment: Any?, fling: Any?, userScroll: Boolean, overscroll: Any?,
        content: FlowContent, composer: gr2, changed: Int, defaults: Int,
    ) = wl6.d(modifier, state, contentPadding, arrangement, alignment, fling, userScroll, overscroll, content, composer, changed, defaults)
}
