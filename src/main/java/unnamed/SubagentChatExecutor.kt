package unnamed

import top.meltador.taixu.core.model.SubagentTaskSpec

// What SubagentTaskLauncher hands a subagent's task to; the executor's body is not in the first commit.

/** Runs a subagent's task in its own chat: not in the first commit. */
class SubagentChatExecutor {
    suspend fun executeSubagentTask(
        spec: SubagentTaskSpec,
        workspace: String,
        model: String,
        prompt: String,
        sessionId: String,
        systemPrompt: String,
        tools: List<ProviderToolDefinition>,
    ): WorkerRunResult = NotInFirstCommit("SubagentChatExecutor.executeSubagentTask").invoke(spec) as WorkerRunResult
}

/** A tool as the provider is told of it: not in the first commit. */
class ProviderToolDefinition

/** What a subagent's run gives back: not in the first commit. */
class WorkerRunResult
