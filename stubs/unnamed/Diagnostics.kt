package unnamed

/** Stand-in for an R8 throw outline under a renamed name: an IllegalStateException of [message]. */
object Diagnostics {
    @JvmStatic
    fun report(message: String): Nothing = throw IllegalStateException(message)
}
