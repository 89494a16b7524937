package unnamed

/** Stand-in for R8 string outlines and kotlin.text members under a renamed name. */
object Strings {
    @JvmStatic
    fun concat4(first: String, second: String, third: String, fourth: String): String = first + second + third + fourth

    // kotlin.text's isBlank
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
