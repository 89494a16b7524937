package uihost

/**
 * The host's animations: it keeps no animation timing, so specs are plain descriptions and an
 * animated value stays at its initial value.
 */
class TweenSpec(@JvmField val durationMillis: Int, @JvmField val easing: Any?)

class RepeatableSpec(@JvmField val animation: Any?, @JvmField val repeatMode: Any?)

/** rememberInfiniteTransition's result. */
class InfiniteTransition(@JvmField val label: String)

/** An animation's state as animateFloat gives it: [value] holds the current value. */
class AnimatedValue<T>(initial: T) {
    @JvmField val value = HostState(initial)
}

/** An enter or exit transition (EnterTransition, ExitTransition): the host shows and hides at once, so it only names them. */
class VisibilityTransition(@JvmField val parts: List<String>) : unnamed.q82, unnamed.ub2 {
    // plus
    fun a(other: VisibilityTransition) = VisibilityTransition(parts + other.parts)
}
