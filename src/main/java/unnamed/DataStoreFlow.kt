/*
 * Wraps a source flow so that each collection routes its values through a new KeyedPrefsCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import top.meltador.taixu.core.datastore.SettingsStore

internal class DataStoreFlow(
    private val source: Flow<Any>,
    private val fieldName: String,
    private val fieldForName: String,
    private val dataStore: SettingsStore,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A fresh collector is built on every collect call, so separate collections share no
        // collector state.
        source.collect(KeyedPrefsCollector(collector, fieldName, fieldForName, dataStore, 3))
    }
}
