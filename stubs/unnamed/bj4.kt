package unnamed

/** Stand-in for Compose's IntrinsicMeasureScope under its obfuscated name (UI host): the layout direction. */
interface bj4 {
    fun getLayoutDirection(): MeasureInfo
}
