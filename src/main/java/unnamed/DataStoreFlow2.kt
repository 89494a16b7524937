/*
 * Relays every value from an upstream flow to a downstream collector, wrapped in a collector
 * chosen by an integer mode. Each mode maps to one collector type and a fixed code passed with the
 * settings store.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import top.meltador.taixu.core.datastore.SettingsStore

// Forwards the upstream values through the collector selected by [mode].
class DataStoreFlow2(
    val upstream: Flow<Any?>,
    val dataStore: SettingsStore,
    val mode: Int,
) : Flow<Any?> {
    /**
     * A new wrapping collector is built on every collect call, so separate collections never share
     * one.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            // Modes 0 and 1 pass the mode itself as the third argument.
            0 -> upstream.collect(DataStoreCollector(collector, dataStore, 0))
            1 -> upstream.collect(DataStoreCollector(collector, dataStore, 1))
            // Mode 2 maps to code 18, and modes 3 to 12 map to 17 plus the mode, so mode 5 gives
            // 22 and mode 12 gives 29.
            2 -> upstream.collect(DataStoreValueCollector(collector, dataStore, 18))
            3 -> upstream.collect(DataStoreValueCollector(collector, dataStore, 20))
            4 -> upstream.collect(DataStoreValueCollector(collector, dataStore, 21))
            5 -> upstream.collect(DataStoreValueCollector(collector, dataStore, 22))
            6 -> upstream.collect(DataStoreValueCollector(collector, dataStore, 23))
            7 -> upstream.collect(DataStoreValueCollector(collector, dataStore, 24))
            8 -> upstream.collect(DataStoreValueCollector(collector, dataStore, 25))
            9 -> upstream.collect(DataStoreValueCollector(collector, dataStore, 26))
            10 -> upstream.collect(DataStoreValueCollector(collector, dataStore, 27))
            11 -> upstream.collect(DataStoreValueCollector(collector, dataStore, 28))
            12 -> upstream.collect(DataStoreValueCollector(collector, dataStore, 29))
            else -> upstream.collect(DataStoreItemCollector(collector, dataStore, 1))
        }
    }
}
