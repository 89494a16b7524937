package unnamed

/** Stand-in for R8-merged kotlin.text helpers under a renamed name. */
object WebToolRuntime {
    /** Whether [text] holds [query] ([ignoreCase]). */
    @JvmStatic
    fun matchText(text: String, query: String, ignoreCase: Boolean): Boolean = text.contains(query, ignoreCase)

    /** kotlin.text's substringAfterLast([delimiter], [missing]) of [text]. */
    @JvmStatic
    fun substringAfterLast(delimiter: Char, text: String, missing: String): String = text.substringAfterLast(delimiter, missing)
}
