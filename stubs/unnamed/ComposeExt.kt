package unnamed

import uihost.BackgroundElement

/** Stand-in for an R8-merged holder of Compose and Kotlin members under a renamed name (UI host). */
object ComposeExt {
    // background(color, shape)
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Any?): so4 =
        (modifier as so4).F(BackgroundElement(color, (shape as? RoundedShape)?.cornerDp ?: 0f))

    // CollectionsKt.getIndices(list)
    @JvmStatic
    fun indices(list: List<*>): Iterable<Int> = object : Iterable<Int> {
        override fun iterator(): Iterator<Int> = IndexIterator(0, list.size - 1)
    }

    // rememberComposableLambda(key, block)
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: gr2): i61 = m31.M(key, block, composer)
}
