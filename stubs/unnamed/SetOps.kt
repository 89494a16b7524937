package unnamed

/** Stand-in for kotlin's set operators under a renamed name. */
object SetOps {
    @JvmStatic
    fun plus(set: Set<*>, element: Any?): Set<Any?> = (set as Set<Any?>).plus(element)
}
