/*
 * Drives a TransitionSpec frame by frame for as long as its scope stays active, and passes offset
 * and value animations on to their controllers.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ScopedPollingJob(
    private val spec: TransitionSpec,
    private val scope: CoroutineScope
) {
    suspend fun run() {
        // The scale is read once from the scope's context, so this loop does not see any later
        // change to it.
        val cooldown = frameScale(scope.coroutineContext)
        while (scope.isActive) {
            // Each iteration suspends until the next frame, then passes that frame's time and the
            // fixed scale to onFrame.
            frameClock(coroutineContext).awaitFrame { frameTime ->
                spec.onFrame(frameTime, cooldown)
            }
        }
    }

    suspend fun animateOffset(controller: OffsetController, value: Float, offsetSpec: OffsetSpec) {
        controller.animateTo(value, offsetSpec)
    }

    suspend fun animateValue(holder: AnimationHolder, value: Float, valueSpec: FloatSpec) {
        holder.animator.animateTo(value, valueSpec)
    }
}
