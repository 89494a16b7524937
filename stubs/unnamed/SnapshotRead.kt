package unnamed

import kotlinx.coroutines.CoroutineScope

/** A snapshot read for a snapshot flow; kind 10: the animation duration scale of [scope]. */
class SnapshotRead(private val kind: Int, private val scope: CoroutineScope) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        10 -> FrameClocks.durationScale(scope.coroutineContext)
        else -> throw IllegalArgumentException("SnapshotRead kind $kind")
    }
}
