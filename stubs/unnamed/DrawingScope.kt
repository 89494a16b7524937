package unnamed

/** Stand-in for Compose's ContentDrawScope under a renamed name (the UI host draws nothing beyond Views). */
interface DrawingScope {
    val drawContext: DrawingContext

    fun drawContent()

    fun toPx(dp: Float): Float
}
