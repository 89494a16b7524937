package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The frame body of an infinite transition (Compose's InfiniteTransition.run), kind 1: the play
 * time restarts on the first frame and whenever the duration scale changes, and stands still at
 * scale 0.
 */
class FrameStep(
    private val override: MutableState<Any?>,
    private val target: AnimationTarget,
    private val durationScale: Ref.FloatRef,
    private val scope: CoroutineScope,
    private val kind: Int,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        check(kind == 1) { "FrameStep kind $kind" }
        // A tooling override of the time wins over the frame's.
        @Suppress("UNCHECKED_CAST")
        val now = (override.value as State<Long>?)?.value ?: frameTimeNanos
        val scale = FrameClocks.durationScale(scope.coroutineContext)
        if (target.startTimeNanos == Long.MIN_VALUE || durationScale.element != scale) {
            target.startTimeNanos = frameTimeNanos
            durationScale.element = scale
        }
        if (scale != 0f) {
            target.onFrame(((now - target.startTimeNanos) / scale).toLong())
        }
    }
}
