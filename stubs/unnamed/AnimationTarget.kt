package unnamed

import androidx.compose.runtime.mutableLongStateOf

/**
 * Stand-in for Compose's InfiniteTransition under a renamed name (UI host): the start of its frames
 * and the play time its animations read.
 */
class AnimationTarget {
    /** The first frame's time, Long.MIN_VALUE until one came or after a restart. */
    var startTimeNanos = Long.MIN_VALUE
    val playTimeNanos = mutableLongStateOf(0L)

    fun onFrame(playTimeNanos: Long) {
        this.playTimeNanos.longValue = playTimeNanos
    }
}
