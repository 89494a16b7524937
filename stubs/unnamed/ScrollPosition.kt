package unnamed

/** Stand-in for Compose's ScrollState under a renamed name (UI host); the scrolling node keeps its own offset. */
class ScrollPosition {
    /** The scroll offset in pixels (ScrollState's value state): 0 here, as the host's scrolling View keeps its own. */
    @JvmField val range = Offset()

    /** An int state under its renamed name: getEmptyList reads it (MutableIntState.intValue). */
    class Offset {
        private val state = androidx.compose.runtime.mutableIntStateOf(0)

        fun getEmptyList(): Int = state.intValue
    }
}
