/*
 * One suspend callback with two behaviours chosen by caseId, which each secondary constructor
 * fixes. Case 0 animates first to value, then animates second to the overlay's position, read once
 * the first animation returns. Case 1 runs MathUtil.animate from 0 to value with the given spec,
 * passing each frame value to the progress holder together with the invoke scope.
 */
package unnamed

private class ProgressSuspendLambda(
    private val caseId: Int,
    private val first: AnimatableHolder<Float, *>?,
    private val value: Float,
    private val second: Any?,
    private val third: Any?,
) : suspend (Any?) -> Unit {
    constructor(value: Float, spec: MotionSpec, progress: ProgressHolder) : this(
        caseId = 1,
        first = null,
        value = value,
        second = spec,
        third = progress,
    )

    constructor(first: AnimatableHolder<Float, *>, value: Float, second: AnimatableHolder<Float, *>, third: ItemOverlay) : this(
        caseId = 0,
        first = first,
        value = value,
        second = second,
        third = third,
    )

    override suspend fun invoke(scope: Any?) {
        if (caseId == 0) {
            runCase0()
        } else {
            // Any caseId other than 0 lands here; the scope must be a ProgressScope or the cast
            // throws.
            runCase1(scope as ProgressScope)
        }
    }

    private suspend fun runCase0() {
        first!!.animateTo(value)
        val next = (third as ItemOverlay).getPosition()
        (second as AnimatableHolder<Float, *>).animateTo(next)
    }

    private suspend fun runCase1(scope: ProgressScope) {
        val spec = second as MotionSpec
        val progress = third as ProgressHolder
        MathUtil.animate(0f, value, spec) { _, next ->
            progress.update(scope, next)
        }
    }
}
