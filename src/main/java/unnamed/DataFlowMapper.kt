/*
 * Adapts a source into a Flow whose collection path is chosen by an integer mode. Modes 0 through
 * 12 collect one upstream flow through a ModeCollector built from the downstream collector, the
 * owner as a SettingsStore, the key and that same mode number. Any other mode treats the source as
 * an array of flows and merges them with the coroutines library's internal combine. The file-level
 * suppressions are what let this code call that internal function and make the unchecked casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal
import top.meltador.taixu.core.datastore.SettingsStore

/**
 * The runtime types required of source and owner depend on mode: a Flow and a SettingsStore for
 * 0..12, otherwise an array of flows and a ToolServiceController. A mismatch throws
 * ClassCastException when collect runs, not at construction.
 */
class DataFlowMapper(
	val source: Any,
	val owner: Any,
	val key: String,
	val mode: Int,
) : Flow<Any?> {
	override suspend fun collect(collector: FlowCollector<Any?>) {
		when (mode) {
			// These branches differ only in the number handed on; mode 5, for example, builds
			// ModeCollector(collector, owner, key, 5).
			0 -> (source as Flow<Any?>).collect(ModeCollector(collector, owner as SettingsStore, key, 0))
			1 -> (source as Flow<Any?>).collect(ModeCollector(collector, owner as SettingsStore, key, 1))
			2 -> (source as Flow<Any?>).collect(ModeCollector(collector, owner as SettingsStore, key, 2))
			3 -> (source as Flow<Any?>).collect(ModeCollector(collector, owner as SettingsStore, key, 3))
			4 -> (source as Flow<Any?>).collect(ModeCollector(collector, owner as SettingsStore, key, 4))
			5 -> (source as Flow<Any?>).collect(ModeCollector(collector, owner as SettingsStore, key, 5))
			6 -> (source as Flow<Any?>).collect(ModeCollector(collector, owner as SettingsStore, key, 6))
			7 -> (source as Flow<Any?>).collect(ModeCollector(collector, owner as SettingsStore, key, 7))
			8 -> (source as Flow<Any?>).collect(ModeCollector(collector, owner as SettingsStore, key, 8))
			9 -> (source as Flow<Any?>).collect(ModeCollector(collector, owner as SettingsStore, key, 9))
			10 -> (source as Flow<Any?>).collect(ModeCollector(collector, owner as SettingsStore, key, 10))
			11 -> (source as Flow<Any?>).collect(ModeCollector(collector, owner as SettingsStore, key, 11))
			12 -> (source as Flow<Any?>).collect(ModeCollector(collector, owner as SettingsStore, key, 12))
			// Any other mode combines an array of flows into the collector.
			else -> {
				val flows = source as Array<Flow<Any?>>
				// Combine emits only after every flow has produced a value. IndexedFunction(14,
				// flows) is passed as the factory for the array of latest values, and
				// ToolDetailLoader as the step that writes results to the collector.
				collector.combineInternal(
					flows,
					IndexedFunction(14, flows) as () -> Array<Any?>?,
					ToolDetailLoader(null, owner as ToolServiceController, key, 0)
						as suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
				)
			}
		}
	}
}
