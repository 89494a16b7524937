package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The R8 collector class that hands a flow's values to [target]; [kind] 1: a collector, given each value as it comes. */
class FlowCollectorAdapter(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        check(kind == 1) { "FlowCollectorAdapter kind $kind" }
        (target as FlowCollector<Any?>).emit(value)
    }
}
