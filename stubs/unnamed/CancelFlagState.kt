package unnamed

/** Stand-in for Compose animation's AnimationScope under a renamed name: its value, velocity and cancel. */
interface CancelFlagState {
    val valueState: androidx.compose.runtime.State<Any?>
    val converter: VectorConverter
    val velocityVector: Any?

    fun cancel()
}

/** Stand-in for Compose animation's TwoWayConverter under a renamed name. */
interface VectorConverter {
    val fromVector: Function1<Any?, Any?>
}
