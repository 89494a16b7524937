package unnamed

import androidx.compose.runtime.State

/** Stand-in for Compose animation's Transition under a renamed name. */
interface TransitionSpec {
    // BuildStatusCollector reads the current state's holder and the target state
    val source: Source
    val target: State<Any?>

    /** Transition's transitionState: [current] is its current state. */
    interface Source {
        fun current(): Any?
    }

    /** Transition.onFrame(frameTimeNanos, durationScale): advances its animations; the UI host times none, so they are at their targets already. */
    fun onFrame(frameTimeNanos: Long, durationScale: Float) {}
}
