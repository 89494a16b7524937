/*
 * Packs five different suspending jobs into one function object. Each constructor stores its
 * arguments in nine untyped slots along with a variant number, and invoke casts the slots back to
 * the types that the chosen body needs. The jobs are: updating a config gate and bumping a
 * counter, running a build command while streaming its output, writing an export through a content
 * URI, clearing two flags after a concurrent load, and starting a subagent.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import top.meltador.taixu.core.model.SubagentTaskSpec
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.core.model.workflow.WorkflowNodeType
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeContext

class WorkflowLambda(
    private val owner: Any?,
    private val subject: Any?,
    private val name: Any?,
    private val node: Any?,
    private val target: Any?,
    private val output: Any?,
    private val callback: Any?,
    private val scope: Any?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Each constructor maps its arguments to the slots differently. Here the node string lands in
     * callback, and invoke passes it back as the last argument of runConfigAndCount.
     */
    constructor(runner: WorkflowRunner, target: String, output: String, node: String) :
        this(null, runner, null, null, target, output, node, null, 0)

    constructor(
        buildContext: BuildContext,
        node: WorkflowNode,
        context: WorkflowRuntimeContext,
        command: String,
        output: StringBuilder,
        listener: OutputListener,
    ) : this(null, buildContext, command, node, context, output, listener, null, 1)

    constructor(
        render: suspend (Boolean) -> String,
        context: Context,
        uri: Uri,
        exportState: MutableState<Boolean>,
        onSaved: () -> Unit,
    ) : this(null, null, render, context, uri, exportState, onSaved, null, 2)

    // The variant selects which of the bodies below runs.
    override suspend fun invoke(workScope: CoroutineScope): Any? = when (variant) {
        0 -> runConfigAndCount(subject as WorkflowRunner, target as String, output as String, callback as String)
        1 -> runBuild(subject as BuildContext, target as WorkflowRuntimeContext, node as WorkflowNode, output as StringBuilder, callback as OutputListener, workScope, name as String)
        2 -> writeExport(node as Context, target as Uri, output as MutableState<Boolean>, callback as () -> Unit, name as suspend (Boolean) -> String)
        // Variants 3 and 4 have no secondary constructor, so they depend on the primary
        // constructor receiving its slots in exactly the positions cast here. Any mismatch fails
        // with a ClassCastException when the object is invoked, not when it is constructed.
        3 -> resetFlags(owner as TaskMemorySaver, subject as MutableState<Boolean>, name as TaskMemorySaver, node as TaskMemorySaver, target as TaskMemorySaver, output as TaskMemorySaver, callback as MutableState<Boolean>, scope as MutableState<Boolean>)
        else -> startSubagent(owner as ChatController, subject as SubagentTaskSpec, name as String, node as String, target as String, output as String, callback as String, scope as List<String>)
    }

    private suspend fun runConfigAndCount(runner: WorkflowRunner, target: String, output: String, node: String): Any {
        // Any exception from the gate update or the cache store is swallowed, so the counter below
        // still increments once per invocation whether or not they succeed.
        runCatching {
            runner.configGate.update(target, output, node)
            runner.resourceCache.store(node, target)
        }
        runner.counter.value += 1
        return Unit
    }

    private suspend fun runBuild(buildContext: BuildContext, context: WorkflowRuntimeContext, node: WorkflowNode, output: StringBuilder, listener: OutputListener, childScope: CoroutineScope, name: String): Any? {
        // The forwarder runs as a child of the caller's scope, concurrently with the command. The
        // finally block cancels it, so it stops whether execute returns or throws.
        val job = childScope.launch(block = OutputForwarder(output, listener))
        try {
            val callback = buildContext.commandRunner
            // A workingDirectory entry in the node config is resolved against workflow variables.
            // When the entry is absent or resolves to null, the runtime context's directory is
            // used instead.
            val childCwd = node.config["workingDirectory"]?.let { s ->
                BuildContext.resolveWorkingDirectory(s, WorkflowVariableLookup(context, buildContext))
            } ?: context.workingDirectory
            // Converts seconds to milliseconds, so 30 becomes 30000; the Long literal makes the
            // product a Long.
            val timeout = node.timeoutSeconds * 1000L

            // The line collector and the forwarder are both given the same output builder, and
            // isBuildNode is true only for TAIXU_BUILD nodes.
            val buildResult = callback.execute(
                CommandRequest(
                    command = name,
                    cwd = childCwd,
                    timeoutMs = timeout,
                    onLine = LineCollector(output),
                    isBuildNode = node.type == WorkflowNodeType.TAIXU_BUILD
                )
            )

            return buildResult
        } finally {
            job.cancel()
        }
    }

    private suspend fun writeExport(callback: Context, node: Uri, output: MutableState<Boolean>, target: () -> Unit, name: suspend (Boolean) -> String): Any {
        val result = runCatching {
            // The render function receives the current export flag, and its text is written as
            // UTF-8. Both use blocks close the writer and the stream even if writing throws.
            val content = name(output.value)
            callback.contentResolver.openOutputStream(node)?.use { stream ->
                stream.bufferedWriter(Charsets.UTF_8).use { writer ->
                    writer.write(content)
                }
            }
        }
        // On success a short toast is shown and then onSaved is called. On failure a toast shows
        // the exception message and onSaved is skipped.
        result.onSuccess {
            Toast.makeText(callback, "导出文件保存成功", Toast.LENGTH_SHORT).show()
            target()
        }
        result.onFailure { throwable ->
            Toast.makeText(callback, "保存失败: ${throwable.message}", Toast.LENGTH_SHORT).show()
        }
        return Unit
    }

    private suspend fun resetFlags(owner: TaskMemorySaver, subject: MutableState<Boolean>, name: TaskMemorySaver, node: TaskMemorySaver, target: TaskMemorySaver, output: TaskMemorySaver, callback: MutableState<Boolean>, flag: MutableState<Boolean>): Any {
        // coroutineScope suspends until the load block and every coroutine it starts have
        // finished, so the two flags are cleared only after that. If the block throws, the
        // exception propagates and the flags stay unchanged.
        coroutineScope(ConcurrentLoadBlock(owner, subject, name, node, target, output))
        callback.value = false
        flag.value = false
        return Unit
    }

    /**
     * Returns whatever the chat controller's subagent executor gives back for a request built from
     * all eight values, including the controller itself.
     */
    private suspend fun startSubagent(owner: ChatController, subject: SubagentTaskSpec, name: String, node: String, target: String, output: String, callback: String, scope: List<String>): Any? = owner.subagentExecutor.execute(
        SubagentRequest(owner, subject, name, node, target, output, callback, scope)
    )
}
