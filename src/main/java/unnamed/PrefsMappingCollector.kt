/*
 * Maps each upstream preferences snapshot to one setting value, picked by the fixed fieldIndex,
 * and forwards that value to the wrapped collector.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences as PrefsSnapshot
import kotlinx.coroutines.flow.FlowCollector
import top.meltador.taixu.core.datastore.SettingsStore

// Re-emits the preference value selected by fieldIndex, with its default when unset
internal class PrefsMappingCollector(
    private val collector: FlowCollector<Any?>,
    private val dataStore: SettingsStore,
    private val fieldIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val prefs = value as PrefsSnapshot
        when (fieldIndex) {
            0 -> {
                collector.emit(prefs[dataStore.keyName] ?: "")
            }
            1 -> {
                collector.emit(prefs[dataStore.keyLabel] ?: "")
            }
            2 -> {
                // A null or blank JSON string yields an empty list instead of a parse attempt.
                val json = prefs[dataStore.keyEntries]
                collector.emit(
                    if (!json.isNullOrBlank()) ListConversions.toList(ApiTokenStore.parse(json))
                    else emptyList()
                )
            }
            3 -> {
                collector.emit(prefs[dataStore.keyEnabled] ?: true)
            }
            4 -> {
                // When unset, this falls back to the PROOT mode's stored value, so fromValue
                // always receives a value.
                val raw = prefs[dataStore.keyRootDir] ?: RuntimeMode.PROOT.value
                collector.emit(RuntimeMode.fromValue(raw))
            }
            5 -> {
                collector.emit(prefs[dataStore.keyDefaultName] ?: "xuantong")
            }
            6 -> {
                // Unlike the other cases, this emits null when the key is unset.
                collector.emit(prefs[dataStore.keyRaw])
            }
            else -> {
                // Any index outside 0..6, negatives included, lands here and emits the count,
                // defaulting to 13.
                collector.emit(prefs[dataStore.keyCount] ?: 13)
            }
        }
    }
}
