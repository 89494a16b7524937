package unnamed

/** Stand-in for kotlin.text under a renamed holder. */
object Strings {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
