package unnamed

import java.io.File
import kotlinx.coroutines.coroutineScope
import top.meltador.taixu.core.model.workflow.NodeExecutionOutput
import top.meltador.taixu.core.model.workflow.NodeRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.core.model.workflow.WorkflowNodeType
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeContext

/**
 * Runs command and build nodes. A command node runs config "command"; a build node runs the project's build
 * task (config "task", "assembleDebug" when unset) with the Gradle wrapper, and lists the APK and AAB files the
 * build left under build/outputs. Both take "${NAME}" variables, stream their output into the node's log, and
 * fail with the command's exit code.
 */
open class BuildContext(@JvmField val commandRunner: WorkflowCommandRunner) : NodeExecutor {
    override val supportedTypes: Set<WorkflowNodeType> = setOf(WorkflowNodeType.BASH_COMMAND, WorkflowNodeType.TAIXU_BUILD)

    override suspend fun execute(node: WorkflowNode, context: WorkflowRuntimeContext, log: LogSink): NodeExecutionOutput {
        val isBuild = node.type == WorkflowNodeType.TAIXU_BUILD
        val projectType = node.config["projectType"]?.takeIf { it.isNotBlank() } ?: "android"
        if (isBuild && projectType != "android") {
            return NodeExecutionOutput(NodeRunStatus.FAILED, exitCode = 2, errorMessage = "不支持的项目类型：$projectType")
        }
        val command = VariableResolver.resolve(
            if (isBuild) "sh ./gradlew " + (node.config["task"]?.takeIf { it.isNotBlank() } ?: "assembleDebug")
            else node.config["command"].orEmpty(),
            context,
        ).trim()
        if (command.isEmpty()) {
            return NodeExecutionOutput(NodeRunStatus.FAILED, exitCode = 2, errorMessage = "未配置命令")
        }
        log(NodeRunStatus.RUNNING, "$ $command")
        val output = StringBuilder()
        // The first commit's build body (WorkflowLambda variant 1): the buffer streams to the log while the runner runs the command.
        val listener = OutputListener { text -> log(NodeRunStatus.STREAMING, text.trimEnd('\n')) }
        val result = coroutineScope(WorkflowLambda(this, node, context, command, output, listener)) as InstallResult
        val cwd = workingDirectory(node, context)
        val artifacts =
            if (isBuild && result.exitCode == 0) {
                // The files are the distro's: found where this machine holds them, named by their guest paths.
                val dir = commandRunner.hostPathOf(cwd)
                dir.walk().maxDepth(8)
                    .filter { it.isFile && it.extension in setOf("apk", "aab") && "${File.separator}build${File.separator}outputs${File.separator}" in it.path }
                    .map { cwd.trimEnd('/') + "/" + it.relativeTo(dir).invariantSeparatorsPath }.sorted().toList()
            } else {
                emptyList()
            }
        return NodeExecutionOutput(
            status = if (result.exitCode == 0) NodeRunStatus.SUCCESS else NodeRunStatus.FAILED,
            exitCode = result.exitCode,
            output = result.stdout,
            errorMessage = result.stderr.takeIf { it.isNotBlank() },
            durationMs = result.durationMs,
            artifactPaths = artifacts,
        )
    }

    private fun workingDirectory(node: WorkflowNode, context: WorkflowRuntimeContext): String =
        node.config["workingDirectory"]?.let { resolveWorkingDirectory(it, WorkflowVariableLookup(context, this)) } ?: context.workingDirectory

    companion object {
        /** A node's working directory: its variables resolved, relative to the run's directory; null when blank. */
        @JvmStatic
        fun resolveWorkingDirectory(text: String, lookup: WorkflowVariableLookup): String? {
            val path = Regex("""\$\{([A-Za-z_][A-Za-z0-9_.-]*)}""").replace(text) { lookup(it.groupValues[1]) ?: it.value }.trim()
            if (path.isEmpty()) return null
            return if (path.startsWith("/")) path else File(lookup.context.workingDirectory, path).path
        }
    }
}

/** Looks a variable of a command node up in the run's variables, then in the user's environment settings. */
class WorkflowVariableLookup(@JvmField val context: WorkflowRuntimeContext, @JvmField val buildContext: BuildContext) : (String) -> String? {
    override fun invoke(name: String): String? =
        context.variables[name] ?: buildContext.commandRunner.settings.environmentConfig[name]
}
