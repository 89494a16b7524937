package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.QueryFlow as EventSourceFlow

/**
 * 带变换的 Flow 包装器
 *
 * - 类型 0: collect 时委托 EventSourceFlow.collect，使用 CaseFlowCollector 包装
 * - 其他类型: collect 时直接 collect，使用 FlowCollectorAdapter 包装
 */
class TransformingFlow(
    val delegate: Flow<*>,
    val type: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (type) {
            0 -> {
                // A non-EventSourceFlow delegate fails here at collect time, not at construction.
                val qFlow = delegate as EventSourceFlow
                qFlow.collect(CaseFlowCollector(collector, 3))
            }
            else -> {
                delegate.collect(FlowCollectorAdapter(1, collector))
            }
        }
    }
}
