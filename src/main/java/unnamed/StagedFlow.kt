/*
 * Wraps an upstream flow so that collecting it routes every upstream element into one of two
 * collector types, chosen by the fixed stage number, with the shared store and a per-stage index.
 * Each collection builds a new collector around the downstream collector, so separate collections
 * share only the store.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import top.meltador.taixu.core.datastore.SettingsStore

/** Collects [upstream] through the mapping collector that [stage] selects. */
class StagedFlow(
    val upstream: Flow<*>,
    val store: SettingsStore,
    val stage: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Stages map to collector kind and index through a fixed table, not a single offset. Any
        // stage outside 0 to 28, negative ones included, falls to the else branch and uses
        // KeyMappingCollector index 24.
        when (stage) {
            // Stages 0 to 9 use index stage plus 3, so stage 0 gets 3 and stage 9 gets 12.
            0 -> upstream.collect(KeyMappingCollector(collector, store, 3))
            1 -> upstream.collect(KeyMappingCollector(collector, store, 4))
            2 -> upstream.collect(KeyMappingCollector(collector, store, 5))
            3 -> upstream.collect(KeyMappingCollector(collector, store, 6))
            4 -> upstream.collect(KeyMappingCollector(collector, store, 7))
            5 -> upstream.collect(KeyMappingCollector(collector, store, 8))
            6 -> upstream.collect(KeyMappingCollector(collector, store, 9))
            7 -> upstream.collect(KeyMappingCollector(collector, store, 10))
            8 -> upstream.collect(KeyMappingCollector(collector, store, 11))
            9 -> upstream.collect(KeyMappingCollector(collector, store, 12))
            // Stage 10 leaves the plus-3 pattern and takes index 2, below the run above.
            10 -> upstream.collect(KeyMappingCollector(collector, store, 2))
            // PrefsMappingCollector indices climb from 0 to 7 across stages 11, 13, 14, 15, 19,
            // 24, 25 and 26, interleaved with KeyMappingCollector stages.
            11 -> upstream.collect(PrefsMappingCollector(collector, store, 0))
            12 -> upstream.collect(KeyMappingCollector(collector, store, 14))
            13 -> upstream.collect(PrefsMappingCollector(collector, store, 1))
            14 -> upstream.collect(PrefsMappingCollector(collector, store, 2))
            15 -> upstream.collect(PrefsMappingCollector(collector, store, 3))
            16 -> upstream.collect(KeyMappingCollector(collector, store, 15))
            17 -> upstream.collect(KeyMappingCollector(collector, store, 16))
            18 -> upstream.collect(KeyMappingCollector(collector, store, 17))
            19 -> upstream.collect(PrefsMappingCollector(collector, store, 4))
            20 -> upstream.collect(KeyMappingCollector(collector, store, 18))
            // Stage 21 takes index 13, so index 13 comes after 18 in stage order.
            21 -> upstream.collect(KeyMappingCollector(collector, store, 13))
            22 -> upstream.collect(KeyMappingCollector(collector, store, 20))
            23 -> upstream.collect(KeyMappingCollector(collector, store, 21))
            24 -> upstream.collect(PrefsMappingCollector(collector, store, 5))
            25 -> upstream.collect(PrefsMappingCollector(collector, store, 6))
            26 -> upstream.collect(PrefsMappingCollector(collector, store, 7))
            27 -> upstream.collect(KeyMappingCollector(collector, store, 22))
            28 -> upstream.collect(KeyMappingCollector(collector, store, 23))
            else -> upstream.collect(KeyMappingCollector(collector, store, 24))
        }
    }
}
