package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the tracker's change counts into the names of the observed tables that changed (kind 1).
 * The first counts give all observed tables, so a collector reads once at the start; [latest]
 * keeps the counts last seen.
 */
class ChangeEmitter(
    private val latest: Ref.ObjectRef<Any?>,
    private val collector: FlowCollector<Any?>,
    private val tableNames: Array<String>,
    private val tableIds: IntArray,
    private val kind: Int,
) : FlowCollector<IntArray> {
    override suspend fun emit(value: IntArray) {
        check(kind == 1) { "ChangeEmitter kind $kind" }
        val before = latest.element as IntArray?
        latest.element = value
        val changed = tableIds.indices
            .filter { before == null || before[tableIds[it]] != value[tableIds[it]] }
            .mapTo(LinkedHashSet()) { tableNames[it] }
        if (changed.isNotEmpty()) {
            collector.emit(changed)
        }
    }
}
