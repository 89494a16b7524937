/*
 * Each collect call collects the upstream once through a new TransformingCollector that wraps the
 * downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Re-emits [upstream] through a [TransformingCollector] whose variant is chosen by [mode]. */
class WrappedFlow(
    val upstream: Flow<Any?>,
    val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Modes 0 to 6 select variants 7, 8, 9, 10, 15, 18 and 19; any other mode, negatives
        // included, selects 20.
        when (mode) {
            0 -> upstream.collect(TransformingCollector(collector, 7))
            1 -> upstream.collect(TransformingCollector(collector, 8))
            2 -> upstream.collect(TransformingCollector(collector, 9))
            3 -> upstream.collect(TransformingCollector(collector, 10))
            4 -> upstream.collect(TransformingCollector(collector, 15))
            5 -> upstream.collect(TransformingCollector(collector, 18))
            6 -> upstream.collect(TransformingCollector(collector, 19))
            else -> upstream.collect(TransformingCollector(collector, 20))
        }
    }
}
