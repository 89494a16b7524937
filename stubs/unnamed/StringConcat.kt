package unnamed

/** Kotlin's string concatenation helper under a renamed name. */
object StringConcat {
    @JvmStatic
    fun join(first: String?, second: String?): String = first + second
}
