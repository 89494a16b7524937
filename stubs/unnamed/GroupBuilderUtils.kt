package unnamed

/** Stand-in for an R8 throw outline under a renamed name: an IllegalStateException of the joined parts. */
object GroupBuilderUtils {
    @JvmStatic
    fun failWithMessage(first: String, second: Any?, third: String, fourth: Any?, fifth: String): Nothing =
        throw IllegalStateException(first + second + third + fourth + fifth)
}
