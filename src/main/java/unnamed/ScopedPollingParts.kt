package unnamed

// The animation names ScopedPollingJob (Compose animation's transition loop and animate calls) reads.

/** Compose's Animatable of a float offset: the host's [AnimatableHolder]. */
typealias OffsetController = AnimatableHolder<Float, AnimationVector1D>

/** The animation spec of an offset or of a float value: the host times no animations, so a spec holds nothing. */
interface OffsetSpec : MotionSpec

interface FloatSpec : MotionSpec

/** Something that animates a float value through [animator]: the first commit holds no such holder. */
interface AnimationHolder {
    val animator: AnimatableHolder<Float, AnimationVector1D>
}
