package unnamed

import kotlin.coroutines.cancellation.CancellationException

/** R8 throw outlines. */
object Failures {
    /** An infinite animation under a FramePolicy: it ends, by cancellation. */
    @JvmStatic
    fun fail(): Nothing = throw CancellationException("Infinite animations are stopped by the frame policy")

    // throw new IllegalStateException(message + count): okio's invalid byte count
    @JvmStatic
    fun invalidCount(message: String, count: Int): Nothing = throw IllegalStateException(message + count)

    /** The NoWhenBranchMatchedException of an exhaustive when. */
    @JvmStatic
    fun noMatchingBranch(): Nothing = throw NoWhenBranchMatchedException()

    // UiActionDispatcher: throw new IllegalStateException(message)
    @JvmStatic
    fun raise(message: String): Nothing = throw IllegalStateException(message)

    // ActionRunner: the NoWhenBranchMatchedException of a when over an enum's ordinal
    @JvmStatic
    fun unmatchedBranch(): Nothing = throw NoWhenBranchMatchedException()
}
