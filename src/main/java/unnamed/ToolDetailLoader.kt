/*
 * Variant 0 turns one combined emission into a ToolDetailState. It reads eleven slots of the value
 * array, finds the tool row whose id matches toolName, and loads that tool's manifest from the
 * owner's repository. Any other variant forwards everything the chat composer's repository
 * observes for the value and toolName. The class wraps this as a suspend lambda that takes the
 * collector and the array and supplies its stored owner, toolName and variant.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import top.meltador.taixu.core.model.ToolManifest
// The tools table's rows
import unnamed.InstalledPackage as ToolEntry

@Suppress("UNCHECKED_CAST")
suspend fun FlowCollector<Any?>.ToolDetailLoader(owner: Any?, toolName: String, variant: Int, value: Any?) {
    when (variant) {
        0 -> {
            // The combined values arrive in the order the source flows were passed.
            val values = value as Array<Any?>
            val tools = values[0] as List<ToolEntry>
            val isEnabled = values[1] as Boolean
            val selectedModel = values[2] as String?
            val isRunning = values[3] as Boolean
            val isInstalled = values[4] as Boolean
            val errorMessage = values[5] as String?
            val history = values[6] as List<*>
            val inputText = values[7] as String?
            val isSaving = values[8] as Boolean
            val outputText = values[9] as String?
            val logs = values[10] as List<*>
            // If no row's id equals toolName, entry is null, but the manifest is still loaded and
            // the state is still emitted.
            val entry = tools.firstOrNull { it.id == toolName }
            // The manifest is loaded again for every combined emission.
            val manifest: ToolManifest = (owner as ToolDetailController).toolRepository.manifestStore.load(toolName)
            // The constructor's order differs from the array's: isRunning (slot 3) comes before
            // isEnabled (slot 1) and selectedModel (slot 2).
            emit(
                ToolDetailState(
                    entry,
                    manifest,
                    isRunning,
                    isEnabled,
                    selectedModel,
                    isInstalled,
                    errorMessage,
                    history,
                    inputText,
                    isSaving,
                    outputText,
                    logs,
                ),
            )
        }
        else -> emitAll((owner as ChatComposer).repository.observe(value as String, toolName))
    }
}

/** ToolDetailLoader as the lambda DataFlowMapper's combine runs: [variant] over [owner], for the tool [toolName]. */
class ToolDetailLoader(private val completion: Any?, private val owner: Any?, private val toolName: String, private val variant: Int) :
    suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) = collector.ToolDetailLoader(owner, toolName, variant, values)
}
