// Stand-in for kotlin.collections' Iterable.toList (CollectionsKt) under a renamed name.
package unnamed

object ListConversions {
    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}
