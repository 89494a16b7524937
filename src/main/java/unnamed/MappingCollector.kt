package unnamed

import kotlinx.coroutines.flow.FlowCollector
import top.meltador.taixu.core.datastore.SettingsStore

/**
 * The collector SwitchedFlow passes each settings snapshot to for [selector] 0..19 (as
 * KeyMappingCollector does for its own selectors): its body is not in the first commit.
 */
class MappingCollector(
    val downstream: FlowCollector<Any?>,
    val keys: SettingsStore?,
    val selector: Int,
) : FlowCollector<Any?> {
    /** The form EmitContinuation resumes the emit of; its mappings are not in the first commit either. */
    constructor() : this(FlowCollector {}, null, -1)

    override suspend fun emit(value: Any?) {
        NotInFirstCommit("MappingCollector's selector $selector").invoke(value)
    }
}
