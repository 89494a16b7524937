package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollCoordinator {
    var parent: NestedScrollNode? = null
    var fallbackParent: NestedScrollNode? = null

    var scopeProvider: ActionCallback = IndexingIterable(16, this)

    var scope: CoroutineScope? = null

    /**
     * Only a resolvable parent node sees pre-fling. With none, this returns zero velocity, because
     * the fallback parent is consulted only after the fling.
     */
    internal suspend fun dispatchPreFling(available: Velocity): Velocity {
        return Velocity(
            parent?.parentNode()?.onPreFling(available)?.packedValue ?: 0L
        )
    }

    internal suspend fun dispatchFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity {
        // Without a resolvable parent node the fling goes to the fallback parent
        val packed = if (parent?.parentNode() == null) {
            fallbackParent?.onPostFling(consumed, available)?.packedValue ?: 0L
        } else {
            parent?.parentNode()?.onPostFling(consumed, available)?.packedValue ?: 0L
        }

        return Velocity(packed)
    }

    /** [dispatchFling] with the velocities packed as longs. */
    internal suspend fun dispatchFling(consumed: Long, available: Long): Velocity =
        dispatchFling(Velocity(consumed), Velocity(available))

    /**
     * Returns the [CoroutineScope] for this coordinator or an error if it wasn't attached
     * to the [NestedScrollNode].
     */
    fun requireScope(): CoroutineScope {
        // The scope comes from scopeProvider, not the scope field. A null result means no scope is
        // available, so this throws instead of returning.
        scopeProvider()?.let {
            return it as CoroutineScope
        }

        // scope is null if no modifier was attached
        throw IllegalStateException("in order to access nested coroutine scope you need to " +
                "attach dispatcher to the `Modifier.nestedScroll` first.")
    }
}
