package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Stand-in for Compose's InfiniteAnimationPolicy under a renamed name: a context element that,
 * where present, stops infinite animations (tests put one in to let them finish).
 */
interface FramePolicy : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<FramePolicy>
}
