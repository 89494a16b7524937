/*
 * Moves an owner's offset toward the float in active and hands each change to the driver as a
 * delta. When pending's state is set or the gap is under the threshold, the whole gap is applied
 * at once. A larger gap jumps one threshold step, then tweens the rest over a length that grows
 * with distance. The loop repeats while the driver reports a new target, either after a wait or
 * from inside the tween, which it then cancels.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

class OffsetAnimator(
        private val active: FloatHolder,
        private val target: ResultHolder,
        private val pending: ResultHolder,
        private val threshold: Float,
        private val driver: UpdateDriver,
        private val stepSize: Float,
        private val spec: ScopedSource
) {
        suspend fun run(owner: ScrollAnchor) {
                // The flag starts set, so the loop body runs at least once.
                val cancel = CancelFlag().also { it.updateIntent = true }
                while (cancel.updateIntent) {
                        cancel.updateIntent = false
                        val f = active.value - (target.value as OffsetState).offset.value
                        // The whole gap is applied at once here, and the loop goes on only if
                        // awaitNextUpdate returns true.
                        if ((pending.value as DragStatus).state || abs(f) < threshold) {
                                driver.applyDelta(owner, f)
                                cancel.updateIntent = driver.awaitNextUpdate(pending, active, spec, target, 50L)
                                continue
                        }

                        // Jump one threshold step at once, then animate the remaining distance
                        val distance = f.sign * threshold
                        driver.applyDelta(owner, distance)
                        val moved = target.value as OffsetState
                        target.value = moved.copy(moved.offset.value + distance)
                        // n is the remaining distance counted in steps, rounded and capped at 100:
                        // a gap of 36 with stepSize 5 gives 7.2, so 7, and a gap of 600 gives 120,
                        // capped to 100.
                        var n = (abs(active.value - (target.value as OffsetState).offset.value) / stepSize).roundToInt()
                        if (n > 100) {
                                n = 100
                        }
                        val state = target.value as OffsetState
                        val goal = active.value
                        val retarget = {
                                driver.hasNewTarget(pending, active, spec).also { if (it) cancel.updateIntent = true }
                        }
                        // last holds the previous animated value, so each frame passes only its
                        // own change to the driver.
                        val last = FloatHolder().also { it.value = state.offset.value }
                        state.animateTo(goal, tweenSpec(n, 2, Easings.Linear), true) {
                                driver.applyDelta(owner, value - last.value)
                                last.value = value
                                // A new target stops this tween, and the flag set by retarget
                                // makes the outer loop run again with fresh values.
                                if (retarget()) {
                                        cancelAnimation()
                                }
                        }
                        if (!cancel.updateIntent) {
                                // This wait runs only if no retarget happened, and it is shortened
                                // by n so that tween length plus wait adds up to 50.
                                cancel.updateIntent = driver.awaitNextUpdate(pending, active, spec, target, 50L - n)
                        }
                }
        }
}
