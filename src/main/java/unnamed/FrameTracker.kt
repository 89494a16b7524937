/*
 * Turns pointer events into scroll deltas and velocity reports. dispatchEvent filters events and
 * calls offerSnapshot, which pushes samples with movement along the axis into an unbounded
 * channel. A coroutine, started once by textAndJobMapLiveData, drains that channel and calls
 * emitFrame for each delta. emitFrame folds in any further queued deltas, feeds the x and y
 * trackers, dispatches the combined offset under runSupervised, and passes the computed velocity
 * to host.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class FrameTracker(
    metrics: ScrollMetrics,
    stoppedReference: ScrollStoppedReference,
    density: Density
) : SupervisedTask<Velocity>(metrics, stoppedReference, density) {
    private val eventChannel = Channel<ScrollDelta>(Channel.UNLIMITED)
    private var launchedJob: Job? = null

    /** 启动消费 [eventChannel] 的协程，已启动时不重复启动 */
    fun textAndJobMapLiveData(scope: CoroutineScope) {
        if (launchedJob == null) launchedJob = scope.launch {
            for (delta in eventChannel) emitFrame(config, delta)
        }
    }

    suspend fun emitFrame(metrics: ScrollMetrics, first: ScrollDelta) {
        var delta = first
        val timeMillis = first.timeMillis
        val offset = first.offset
        // The Long packs two Float bit patterns: the high 32 bits hold x and the low 32 bits hold
        // y.
        queue.xTracker.add(Float.fromBits((offset shr 32).toInt()), timeMillis)
        queue.yTracker.add(Float.fromBits((offset and 0xffffffffL).toInt()), timeMillis)
        // Everything queued since this delta is merged into one, so a backlog turns into a single
        // dispatch and one extra tracker sample.
        eventChannel.canGoBackward()?.let { pending ->
            val pendingTime = pending.timeMillis
            val pendingOffset = pending.offset
            queue.xTracker.add(Float.fromBits((pendingOffset shr 32).toInt()), pendingTime)
            queue.yTracker.add(Float.fromBits((pendingOffset and 0xffffffffL).toInt()), pendingTime)
            delta = delta.merge(pending)
        }
        runSupervised { metrics.dispatchDelta(delta.offset) }
        host.invoke(
            Velocity(
                packVelocity(
                    queue.xTracker.calculate(Float.MAX_VALUE),
                    queue.yTracker.calculate(Float.MAX_VALUE)
                )
            )
        )
    }

    fun offerSnapshot(event: PointerEvent): Boolean {
        var anyAdded = false
        val change = event.changes.firstOrNull()
        val channel = eventChannel
        if (change != null) {
            change.velocity.forEach { historical ->
                val position = historical.position xor NEGATE_OFFSET
                if (config.alongAxis(config.oriented(position)) != 0f) {
                    // trySend is written first so that it still runs for every sample after
                    // anyAdded is already true.
                    anyAdded = channel.trySend(ScrollDelta(position, historical.uptimeMillis, false)).isSuccess || anyAdded
                }
            }
            val position = change.position xor NEGATE_OFFSET
            // A type-12 event is sent even with no movement along the axis, and it carries isFinal
            // as true.
            val isFinal = event.type == 12
            if (config.alongAxis(config.oriented(position)) != 0f || isFinal) {
                anyAdded = channel.trySend(ScrollDelta(position, change.uptimeMillis, isFinal)).isSuccess || anyAdded
            }
        }
        // While running, true is returned even if nothing was queued.
        return anyAdded || running
    }

    fun dispatchEvent(event: PointerEvent, pass: DispatcherMain, bounds: Long) {
        when (event.type) {
            10, 11, 12 -> {
                // 任一 change 已被消费时不处理
                if (event.changes.any { it.isConsumed() }) return
                // On the Initial pass while running, every event is offered and handlers run. On
                // the Main pass while idle, handlers run only if something was queued.
                if (pass == DispatcherMain.Initial && running) {
                    offerSnapshot(event)
                    invokeAll(event)
                }
                if (pass == DispatcherMain.Main && !running) {
                    if (offerSnapshot(event)) invokeAll(event)
                }
            }
        }
    }

    companion object {
        /** 同时翻转打包在 Long 中的两个 Float 的符号位 */
        private const val NEGATE_OFFSET = Long.MIN_VALUE or 0x80000000L

        /** 取出通道中当前已有的全部增量并合并为一个；通道为空时返回 null */
        fun Channel<ScrollDelta>.canGoBackward(): ScrollDelta? {
            val poll = { tryReceive().getOrNull() }
            var merged: ScrollDelta? = null
            val deltas = iterator<ScrollDelta> {
                // Polls until tryReceive yields nothing, so only deltas already present are taken
                // and the loop never suspends. For example, queued a, b, c become
                // a.merge(b).merge(c).
                while (true) yield(poll() ?: break)
            }
            while (deltas.hasNext()) {
                var next = deltas.next()
                if (merged != null) next = merged.merge(next)
                merged = next
            }
            return merged
        }
    }
}
