package top.meltador.taixu.core.model.workflow

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** A run's status; SUCCESS, FAILED and CANCELLED are final. */
@Serializable
enum class WorkflowRunStatus {
    IDLE,
    RUNNING,
    SUCCESS,
    FAILED,
    CANCELLED,
}

/** A node's status within a run, in the order the screen picks its icon. */
@Serializable
enum class NodeRunStatus {
    IDLE,
    PENDING,
    RUNNING,
    STREAMING,
    WAITING_APPROVAL,
    SUCCESS,
    FAILED,
    SKIPPED,
    CANCELLED,
}

/** A node's state within a run: its status, the lines it logged, its result and the error that ended it. */
@Serializable
data class WorkflowNodeRunState(
    @JvmField val status: NodeRunStatus,
    @JvmField val log: String = "",
    @JvmField val output: NodeExecutionOutput? = null,
    @JvmField val error: String? = null,
)

/**
 * What a node's executor returns. [output] is the node's standard output and [errorMessage] its error text
 * (the screens read them as stdout and stderr); [outputVariables] are handed to the nodes after it.
 */
@Serializable
data class NodeExecutionOutput(
    @JvmField val status: NodeRunStatus,
    @JvmField val exitCode: Int = 0,
    @JvmField val output: String? = null,
    @JvmField val outputVariables: Map<String, String> = emptyMap(),
    @JvmField val errorMessage: String? = null,
    @JvmField val durationMs: Long = 0L,
    @JvmField val artifactPaths: List<String> = emptyList(),
) {
    @Transient @JvmField val stdout: String? = output
    @Transient @JvmField val stderr: String? = errorMessage
}

/** What the nodes of one run share: the variables, each executed node's output in run order, and the working directory. */
@Serializable
data class WorkflowRuntimeContext(
    @JvmField val variables: Map<String, String> = emptyMap(),
    @JvmField val nodeOutputs: Map<String, NodeExecutionOutput> = emptyMap(),
    @JvmField val executedNodeIds: List<String> = emptyList(),
    @JvmField val workingDirectory: String = "/workspace",
) {
    /** The terminal node's summary: per executed node its exit code, standard output, error output and artifact paths. */
    fun terminalOutput(): String =
        executedNodeIds.mapNotNull { id ->
            val out = nodeOutputs[id] ?: return@mapNotNull null
            buildString {
                append("【").append(id).append("】退出码 ").append(out.exitCode)
                out.output?.takeIf { it.isNotBlank() }?.let { append('\n').append(it.trimEnd()) }
                out.errorMessage?.takeIf { it.isNotBlank() }?.let { append("\n错误输出：\n").append(it.trimEnd()) }
                if (out.artifactPaths.isNotEmpty()) append("\n产物路径：\n").append(out.artifactPaths.joinToString("\n"))
            }
        }.joinToString("\n\n")
}
