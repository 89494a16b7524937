/*
 * Adapts a stream of preferences snapshots to a typed collector: each snapshot yields one setting,
 * chosen by selector, and that setting is emitted with a fallback when its key is absent. Selector
 * 0 reads the system prompt logging flag, 1 the memory agent concurrency, 2 the memory agent
 * enabled flag, and any other value the image size limit.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences as PreferencesReader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import top.meltador.taixu.core.datastore.SettingsStore

internal class FlowSettingFilter<T>(
    private val collector: FlowCollector<T?>,
    private val store: SettingsStore,
    private val selector: Int
) : FlowCollector<PreferencesReader> {
    override suspend fun emit(value: PreferencesReader) {
        when (selector) {
            0 -> {
                val raw = value[store.logSystemPromptKey]
                // The cast to T? is unchecked, so T must match the key's type. For example,
                // selector 0 on a snapshot without the key emits false.
                collector.emit((raw ?: false) as T?)
            }
            1 -> {
                val raw = value[store.memoryAgentConcurrencyKey]
                collector.emit((raw ?: 1) as T?)
            }
            2 -> {
                val raw = value[store.memoryAgentEnabledKey]
                collector.emit((raw ?: false) as T?)
            }
            else -> {
                val raw = value[store.extractImageMaxBytesKey]
                // This fallback is used only when the snapshot has no value for the image size
                // limit key.
                collector.emit((raw ?: 6291456) as T?)
            }
        }
    }
}

/** SwitchedFlow's modes 25 to 27 collect its settings snapshots, typed `Flow<Any>`, through a filter. */
internal suspend fun <T> Flow<Any>.collect(filter: FlowSettingFilter<T>) = (this as Flow<PreferencesReader>).collect(filter)
