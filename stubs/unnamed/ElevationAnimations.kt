package unnamed

/** Stand-in for Material's animateElevation under a renamed name (UI host, no animation timing): the elevation reaches its target at once. */
object ElevationAnimations {
    @JvmStatic
    suspend fun animateElevation(animatable: AnimatableHolder<ElevationDp, *>, target: Float, from: ElevationInteraction?, to: ElevationInteraction?) {
        animatable.snapTo(ElevationDp(target))
    }
}
