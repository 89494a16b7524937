/*
 * Runs one animation for an AnimatableHolder as a suspend function. invoke writes the start
 * velocity and target into the holder, marks it running, and animates a separate AnimationState
 * copied from the holder's current state. MathUtil.animate drives it with timeoutMillis and a
 * MultiActionLambda that can set the CancelFlag; the result reports BoundReached when the flag is
 * set, Finished otherwise.
 */
package unnamed

import java.util.concurrent.CancellationException

class SnapshotCollector<T, V : AnimationVector>(
    private val owner: AnimatableHolder<T, V>,
    private val initialVelocity: T,
    private val initialSpec: AnimationSpec<T>,
    private val timeoutMillis: Long,
    private val block: (AnimatableHolder<T, V>.() -> Unit)?
) : suspend () -> AnimationResult<T, V> {
    override suspend fun invoke(): AnimationResult<T, V> {
        try {
            owner.current.vector = owner.converter.toVector(initialVelocity)
            owner.targetState.value = initialSpec.initialValue
            owner.runningState.value = true
            val current = owner.current
            // The vector is cloned so the running state does not share the holder's current
            // vector.
            val animationState = AnimationState<T, V>(
                current.converter,
                current.valueState.value,
                cloneVector(current.vector),
                current.lastFrameTime,
                Long.MIN_VALUE,
                current.running
            )
            // Set from inside the callback and read once animate returns.
            val wasCancelled = CancelFlag()
            MathUtil.animate(
                animationState,
                initialSpec,
                timeoutMillis,
                MultiActionLambda(
                    owner,
                    animationState,
                    block,
                    wasCancelled,
                    0
                )
            )
            val endReason = if (wasCancelled.cancelled) {
                AnimationEndReason.BoundReached
            } else {
                AnimationEndReason.Finished
            }
            // The holder is released on a normal end and on cancellation, which is rethrown after
            // release.
            owner.release()
            return AnimationResult(animationState, endReason)
        } catch (cancellationException: CancellationException) {
            owner.release()
            throw cancellationException
        }
    }
}
