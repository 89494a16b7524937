package unnamed

/** Stand-in for kotlin's collection functions under a renamed name. */
object ListOps {
    @JvmStatic fun toSet(items: Iterable<*>): Set<*> = items.toSet()
    @JvmStatic fun take(items: Iterable<*>, n: Int): List<*> = items.take(n)
    @JvmStatic fun firstOrNull(items: List<*>): Any? = items.firstOrNull()
    @JvmStatic fun first(items: List<*>): Any? = items.first()
    @JvmStatic fun lastOrNull(items: List<*>): Any? = items.lastOrNull()
    @JvmStatic fun drop(items: Iterable<*>, n: Int): List<*> = items.drop(n)
    @JvmStatic fun plus(items: Collection<*>, other: Iterable<*>): List<*> = (items as Collection<Any?>).plus(other as Iterable<Any?>)
}
