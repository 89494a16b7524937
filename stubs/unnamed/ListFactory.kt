package unnamed

/** Stand-in for kotlin's listOf under a renamed name. */
object ListFactory {
    @JvmStatic fun <T> of(element: T): List<T> = listOf(element)
    @JvmStatic fun <T> ofAll(elements: Array<T>): List<T> = elements.asList()
}
