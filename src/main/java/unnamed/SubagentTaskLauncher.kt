/*
 * Holds one subagent task's inputs from construction and, on launch, passes them unchanged to the
 * executor and returns its WorkerRunResult; each launch calls the executor again with the same
 * arguments.
 */
package unnamed

import top.meltador.taixu.core.model.SubagentTaskSpec

internal class SubagentTaskLauncher(
    private val executor: SubagentChatExecutor,
    private val spec: SubagentTaskSpec,
    private val workspace: String,
    private val model: String,
    private val prompt: String,
    private val sessionId: String,
    private val systemPrompt: String,
    private val tools: List<ProviderToolDefinition>
) {
    suspend fun launch(): WorkerRunResult {
        return executor.executeSubagentTask(spec, workspace, model, prompt, sessionId, systemPrompt, tools)
    }
}
