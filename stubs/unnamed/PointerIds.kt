package unnamed

/** Stand-in for an R8-merged holder under a renamed name: PointerId equality. */
object PointerIds {
    @JvmStatic
    fun isSame(first: Long, second: Long): Boolean = first == second

    // DragGestureSuspendLambda
    @JvmStatic
    fun same(first: Long, second: Long): Boolean = isSame(first, second)
}
