/*
 * Wraps the downstream collector in one of several collector types, chosen by the integer mode, so
 * that each upstream value passes through that wrapper before reaching the caller. For modes 0 to
 * 27, transform is cast to SettingsStore and handed, together with a fixed integer for that mode,
 * to KeyMappingCollector, MappingCollector or FlowSettingFilter. Any other mode casts upstream to
 * FrameFlow and transform to MessageRepository and collects with StdioFrameCollector. Only the
 * constructor values are kept, and every collect call builds a new wrapper.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import top.meltador.taixu.core.datastore.SettingsStore

// Collects the upstream flow through the collector chosen by mode.
class SwitchedFlow(
    val upstream: Flow<Any>,
    val transform: Any,
    val mode: Int
) : Flow<Any?> {
    /**
     * The casts run here at collection time, not at construction, so a transform or upstream of
     * the wrong type shows up as a ClassCastException only when collected; any mode outside 0 to
     * 27, negatives included, falls to the else branch, for example mode 40.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) = when (mode) {
        // Modes 0 to 4 and 13 use KeyMappingCollector, and the integer passed differs from the
        // mode, for example mode 2 passes 19.
        0 -> upstream.collect(KeyMappingCollector(collector, transform as SettingsStore, 25))
        1 -> upstream.collect(KeyMappingCollector(collector, transform as SettingsStore, 26))
        2 -> upstream.collect(KeyMappingCollector(collector, transform as SettingsStore, 19))
        3 -> upstream.collect(KeyMappingCollector(collector, transform as SettingsStore, 28))
        4 -> upstream.collect(KeyMappingCollector(collector, transform as SettingsStore, 29))
        // Modes 5 to 12 and 14 to 24 use MappingCollector; mode 5 passes 0 and mode 14 passes 9,
        // while mode 23 passes 8 and mode 24 passes 19.
        5 -> upstream.collect(MappingCollector(collector, transform as SettingsStore, 0))
        6 -> upstream.collect(MappingCollector(collector, transform as SettingsStore, 1))
        7 -> upstream.collect(MappingCollector(collector, transform as SettingsStore, 2))
        8 -> upstream.collect(MappingCollector(collector, transform as SettingsStore, 3))
        9 -> upstream.collect(MappingCollector(collector, transform as SettingsStore, 4))
        10 -> upstream.collect(MappingCollector(collector, transform as SettingsStore, 5))
        11 -> upstream.collect(MappingCollector(collector, transform as SettingsStore, 6))
        12 -> upstream.collect(MappingCollector(collector, transform as SettingsStore, 7))
        13 -> upstream.collect(KeyMappingCollector(collector, transform as SettingsStore, 27))
        14 -> upstream.collect(MappingCollector(collector, transform as SettingsStore, 9))
        15 -> upstream.collect(MappingCollector(collector, transform as SettingsStore, 10))
        16 -> upstream.collect(MappingCollector(collector, transform as SettingsStore, 11))
        17 -> upstream.collect(MappingCollector(collector, transform as SettingsStore, 12))
        18 -> upstream.collect(MappingCollector(collector, transform as SettingsStore, 13))
        19 -> upstream.collect(MappingCollector(collector, transform as SettingsStore, 14))
        20 -> upstream.collect(MappingCollector(collector, transform as SettingsStore, 15))
        21 -> upstream.collect(MappingCollector(collector, transform as SettingsStore, 16))
        22 -> upstream.collect(MappingCollector(collector, transform as SettingsStore, 17))
        23 -> upstream.collect(MappingCollector(collector, transform as SettingsStore, 8))
        24 -> upstream.collect(MappingCollector(collector, transform as SettingsStore, 19))
        // Modes 25, 26 and 27 pass 0, 2 and 3 to FlowSettingFilter.
        25 -> upstream.collect(FlowSettingFilter(collector, transform as SettingsStore, 0))
        26 -> upstream.collect(FlowSettingFilter(collector, transform as SettingsStore, 2))
        27 -> upstream.collect(FlowSettingFilter(collector, transform as SettingsStore, 3))
        else -> (upstream as FrameFlow).collect(StdioFrameCollector(8, collector, transform as MessageRepository))
    }
}
