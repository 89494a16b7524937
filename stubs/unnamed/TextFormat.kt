package unnamed

/** Kotlin's string template helper under a renamed name: [prefix], the value, [suffix]. */
object TextFormat {
    @JvmStatic
    fun surround(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}
