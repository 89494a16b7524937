package unnamed

import kotlinx.coroutines.flow.FlowCollector
import top.meltador.taixu.core.datastore.SettingsStore

/**
 * DataStoreFlow's collector: maps each preferences snapshot to the value of a named field. Its
 * mapping ([kind] 3) is not in the first commit, so it fails when a value comes.
 */
internal class KeyedPrefsCollector(
    private val downstream: FlowCollector<Any?>,
    private val fieldName: String,
    private val fieldForName: String,
    private val dataStore: SettingsStore,
    private val kind: Int,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        NotInFirstCommit("the settings field mapping ($kind: $fieldName)").invoke(value)
    }
}
