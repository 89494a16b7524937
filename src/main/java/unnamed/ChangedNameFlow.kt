package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ChangedNameFlow(
	val first: Any?,
	val second: Any?,
	val third: Any?,
	val fourth: Any?,
	val kind: Int,
) : FlowCollector<Any?> {
	
	// Emits the names of the tables whose version differs from the one seen
	// on the previous call; the first call emits every table name.
	@Suppress("UNCHECKED_CAST")
	suspend fun emitChangedTables(versions: IntArray) {
		// For the table-version kind, first holds the previous versions, second the collector,
		// third the names and fourth their ids.
		val tableNames = third as Array<String>
		val collector = second as FlowCollector<Set<String>>
		val previousVersions = first as Ref.ObjectRef<IntArray?>
		
		if (previousVersions.element == null) {
			collector.emit(tableNames.toSet())
		} else {
			val tableIds = fourth as IntArray
			val changedNames = ArrayList<String>()
			tableNames.forEachIndexed { index, name ->
				val tableId = tableIds[index]
				// Versions are indexed by table id, not by the name's position.
				if (checkNotNull(previousVersions.element)[tableId] != versions[tableId]) {
					changedNames.add(name)
				}
			}
			// Nothing is emitted when no table changed.
			if (changedNames.isNotEmpty()) {
				collector.emit(changedNames.toSet())
			}
		}
		
		// Kept so the next call can compare against these versions.
		previousVersions.element = versions
	}
	
	override suspend fun emit(value: Any?) {
		when (kind) {
			0 -> {
				// Keeps an input session open only while enabled and focused
				val enabled = value as Boolean
				val manager = third as FieldManager
				val state = first as FieldState
				if (enabled && state.hasFocus()) {
					beginInputSession(
						second as InputService,
						state,
						manager.currentValue(),
						fourth as KeyboardSettings,
						manager.offsetMapping,
					)
				} else {
					finishInputSession(state)
				}
			}
			else -> emitChangedTables(value as IntArray)
		}
	}
}
