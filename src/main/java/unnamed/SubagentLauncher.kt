/*
 * Takes six callback arguments, saves a subagent built from them and clears the editing state. The
 * name is lowercased, each run of characters outside a-z, 0-9, _ and - becomes one underscore, and
 * underscores at the edges are trimmed. For example, " My Agent! " becomes "my_agent_" and then
 * "my_agent". The save is launched only when the id, title and model are all non-blank, but
 * busyFlag and agentState are reset either way.
 */
package unnamed

import java.io.Serializable
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.meltador.taixu.core.model.AgentSubagent

class SubagentLauncher(
    val scope: ChatViewModel,
    val agentState: cs4<Any?>,
    val busyFlag: cs4<Any?>,
) : SixArgCallback {
    override fun invoke(
        name: Any?,
        title: Any?,
        instruction: Any?,
        model: Any?,
        optionalNote: Any?,
        params: Serializable?,
    ): Any? {
        name as String
        title as String
        instruction as String
        model as String
        optionalNote as String?
        params as String?
        val value = agentState.value as AgentSubagent?
        val slug = Pattern.compile("[^a-z0-9_-]+")
            .matcher(name.trim().lowercase(Locale.ROOT))
            .replaceAll("_").trim('_')
        val id = slug
        val titleText = title.trim()
        val promptText = instruction
        val modelText = model.trim()
        // A note that is blank after trimming becomes null.
        val note = optionalNote?.trim()?.takeIf { it.isNotBlank() }
        if (id.isNotBlank() && titleText.isNotBlank() && modelText.isNotBlank()) {
            fc0.B(scope).launch(
                block = SaveSubagentTask(id, titleText, promptText, modelText, note, value, scope, params, null)
                    as suspend CoroutineScope.() -> Unit,
            )
        }
        busyFlag.value = false
        agentState.value = null
        return Unit
    }
}
