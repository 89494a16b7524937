package unnamed

/** Stand-in for R8 string outlines under a renamed name. */
object Strings {
    @JvmStatic
    fun concat4(first: String, second: String, third: String, fourth: String): String = first + second + third + fourth
}
