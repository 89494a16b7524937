/*
 * Wraps each collector of the upstream QueryFlow in a CaseFlowCollector, whose case number depends
 * on mode. Every mode above 1 uses the same case.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow2(val upstream: QueryFlow, val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> upstream.collect(CaseFlowCollector(collector, 0))
            1 -> upstream.collect(CaseFlowCollector(collector, 13))
            else -> upstream.collect(CaseFlowCollector(collector, 16))
        }
    }
}
