package unnamed

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Compose's frame clock lookup under a renamed name (UI host): the context's MonotonicFrameClock,
 * else Android's Choreographer of the calling thread (the host composes on the main looper). The
 * host puts no motion duration scale in contexts, so animations run at scale 1.
 */
object FrameClocks {
    @JvmStatic
    fun of(context: CoroutineContext): Clock = Clock(context[MonotonicFrameClock])

    /** The animation duration scale of [context]: 1, as the host has none (0 would stop animations). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun durationScale(context: CoroutineContext): Float = 1f

    class Clock(private val clock: MonotonicFrameClock?) : MonotonicFrameClock {
        override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
            if (clock != null) return clock.withFrameNanos(onFrame)
            val choreographer = Choreographer.getInstance()
            return suspendCancellableCoroutine { continuation ->
                val callback = Choreographer.FrameCallback { continuation.resume(onFrame(it)) }
                choreographer.postFrameCallback(callback)
                continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
            }
        }

        /** Runs [onFrame] at the next frame with the frame's time in nanoseconds. */
        suspend fun <R> withFrame(onFrame: (frameTimeNanos: Long) -> R): R = withFrameNanos(onFrame)

        // ScopedPollingJob: withFrameNanos under its renamed name
        suspend fun <R> awaitFrame(onFrame: (frameTimeNanos: Long) -> R): R = withFrameNanos(onFrame)

        // TaskContinuation: withFrameNanos under its obfuscated name
        suspend fun <R> a(onFrame: (frameTimeNanos: Long) -> R): R = withFrameNanos(onFrame)
    }
}

/** Compose's motionDurationScale lookup under a renamed name: [FrameClocks.durationScale]. */
fun frameScale(context: CoroutineContext): Float = FrameClocks.durationScale(context)

/** Compose's monotonicFrameClock lookup under a renamed name: [FrameClocks.of]. */
fun frameClock(context: CoroutineContext): FrameClocks.Clock = FrameClocks.of(context)
