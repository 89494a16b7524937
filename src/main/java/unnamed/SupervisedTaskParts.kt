package unnamed

/**
 * The velocity trackers of a scroll's two axes (SupervisedTask names them ActionParams, the build's kotlin-reflect
 * visitor): a VelocityTracker1D for x and one for y.
 */
class PointerVelocities {
    val xTracker = cc8()
    val yTracker = cc8()
}
