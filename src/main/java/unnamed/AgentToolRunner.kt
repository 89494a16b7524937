package unnamed

import java.io.File
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import kotlinx.serialization.json.add
import top.meltador.taixu.core.browser.BrowserFamily
import top.meltador.taixu.harness.HarnessTool
import top.meltador.taixu.harness.ToolCall
import top.meltador.taixu.harness.ToolResult

/**
 * Runs the agent's tools in a session's workspace: `read` (a file's text), `write` (a file's new
 * text) and `base` (a command in the Linux runtime, [distro]); `browser` runs an action of the
 * in-app browser's controller. A write or a command asks for the
 * user's approval first when the approval mode says so (the session's, else the app's): in
 * REQUEST mode every one, in ASSISTED mode every command and a write that replaces an existing
 * file. A call the user was already asked about runs (the approval resolution runs it), and so
 * does one of a tool the user approved in this session before and not yet expired.
 */
class AgentToolRunner(
    private val approvals: ApprovalRepository,
    private val sessions: GroupRepository,
    private val distro: ToolExecutor,
    private val operations: OperationHarness,
) : ToolExecutor {
    /** The tools as offered to the model. */
    val tools: List<RequestOptions.Tool> = listOf(
        RequestOptions.Tool("read", "读取工作区中的文本文件", schema("path" to "相对工作区的文件路径")),
        RequestOptions.Tool("write", "写入工作区中的文本文件（覆盖原内容）", schema("path" to "相对工作区的文件路径", "content" to "文件的新内容")),
        RequestOptions.Tool("base", "在 Linux 环境中、工作区目录下运行一条 shell 命令", schema("command" to "要运行的命令")),
        RequestOptions.Tool("browser", "操作内置浏览器的 tab：打开网页、读取页面文字、暂停时求值、断点与请求钩子", browserSchema()),
    )

    /** Runs [call] in [workspace] (the app's workspace when null); [summary] is not used. */
    override suspend fun execute(call: ToolCall, sessionId: String, workspace: String?, onProgress: ((String) -> Unit)?, summary: String?): ToolResult {
        if (call.rawName == "browser") return browser(call, onProgress)
        val workspace = workspace ?: return result(call, false, "没有工作区")
        if (call.tool == HarnessTool.BASH) {
            val command = call.arguments.text("command") ?: return result(call, false, "缺少参数 command")
            if (needsApproval(sessionId, call, "base", asksInAssisted = true)) return askApproval(call, sessionId, workspace, "base", "运行命令：$command")
            onProgress?.invoke("运行 $command")
            return distro.execute(call, sessionId, workspace, null, summary)
        }
        val path = call.arguments.text("path") ?: return result(call, false, "缺少参数 path")
        val file = File(workspace, path).canonicalFile
        if (!file.toPath().startsWith(File(workspace).canonicalFile.toPath())) return result(call, false, "路径不在工作区内：$path")
        return when (call.tool) {
            HarnessTool.READ -> {
                onProgress?.invoke("读取 $path")
                if (!file.isFile) result(call, false, "文件不存在：$path") else result(call, true, file.readText().take(MAX_OUTPUT))
            }
            HarnessTool.WRITE -> {
                val content = call.arguments.text("content") ?: return result(call, false, "缺少参数 content")
                if (needsApproval(sessionId, call, "write", asksInAssisted = file.exists())) {
                    return askApproval(call, sessionId, workspace, "write", "写入 $path（${content.length} 个字符）")
                }
                onProgress?.invoke("写入 $path")
                file.parentFile?.mkdirs()
                file.writeText(content)
                result(call, true, "已写入 $path（${content.length} 个字符）")
            }
            else -> result(call, false, "未知工具：" + (call.rawName ?: call.tool.name.lowercase()))
        }
    }

    private suspend fun needsApproval(sessionId: String, call: ToolCall, toolName: String, asksInAssisted: Boolean): Boolean {
        val mode = sessions.findSession(sessionId)?.approvalMode?.let { ApprovalKind.findAuthMode(it) } ?: approvals.getApprovalStatus()
        val asks = when (mode) {
            ApprovalKind.REQUEST -> true
            ApprovalKind.ASSISTED -> asksInAssisted
            else -> false
        }
        return asks && !approvals.wasAsked(call.id) && !approvals.hasRecentApproval(sessionId, toolName)
    }

    /** Stores a pending approval request for the call; the result says it waits. */
    private suspend fun askApproval(call: ToolCall, sessionId: String, workspace: String, toolName: String, summary: String): ToolResult {
        val now = System.currentTimeMillis()
        val args = call.arguments.toString()
        approvals.insertRequest(
            ApprovalRequest(
                ChatRepository2.newId(), sessionId, call.id, toolName, args, workspace, "medium", "该操作需要用户批准", summary,
                "pending", now, null, operations.findOperation(sessionId, "main")?.id, ToolArgsDigest.digest(args), now + APPROVAL_TTL_MS,
            ),
        )
        return ToolResult(ChatRepository2.newId(), now, call.id, false, "等待用户批准：$summary", requiresApproval = true)
    }

    /** Runs the call's action on the in-app browser's controller; its result is the tool's. */
    private suspend fun browser(call: ToolCall, onProgress: ((String) -> Unit)?): ToolResult {
        val action = call.arguments.text("action") ?: return result(call, false, "缺少参数 action")
        val controller = BrowserController.tryGet(BrowserFamily.IN_APP.name) ?: return result(call, false, "内置浏览器尚未启动")
        onProgress?.invoke("浏览器 $action")
        val outcome = controller.execute(action, call.arguments)
        return result(call, outcome.ok, outcome.text.take(MAX_OUTPUT))
    }

    private fun result(call: ToolCall, success: Boolean, output: String) =
        ToolResult(ChatRepository2.newId(), System.currentTimeMillis(), call.id, success, output)

    private fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

    private companion object {
        const val MAX_OUTPUT = 20_000
        const val APPROVAL_TTL_MS = 10 * 60_000L

        fun schema(vararg properties: Pair<String, String>): JsonObject = buildJsonObject {
            put("type", "object")
            putJsonObject("properties") {
                properties.forEach { (name, description) -> putJsonObject(name) { put("type", "string"); put("description", description) } }
            }
            putJsonArray("required") { properties.forEach { add(it.first) } }
        }

        /** The browser tool's arguments: the action, then what the actions take. */
        fun browserSchema(): JsonObject = buildJsonObject {
            put("type", "object")
            putJsonObject("properties") {
                putJsonObject("action") {
                    put("type", "string")
                    putJsonArray("enum") { PlaywrightEngine.ACTIONS.forEach { add(it) } }
                }
                for (name in listOf("tab", "url", "expression", "call_frame_id", "condition", "breakpoint_id", "pattern", "body", "hook_id")) {
                    putJsonObject(name) { put("type", "string") }
                }
                for (name in listOf("line", "column", "status")) putJsonObject(name) { put("type", "integer") }
                putJsonObject("new_tab") { put("type", "boolean") }
            }
            putJsonArray("required") { add("action") }
        }
    }
}

/** Which tool calls may run again on a resume: the ones that only read. */
object ToolKinds {
    fun of(tool: HarnessTool, rawName: String?): ToolPolicy = when (tool) {
        HarnessTool.READ, HarnessTool.HISTORY_SEARCH, HarnessTool.HISTORY_READ, HarnessTool.LOAD_RULE -> ToolPolicy.SAFE
        else -> ToolPolicy.NEVER
    }
}

/** A tool call as its progress line reads. */
object ToolLabels {
    fun describe(tool: HarnessTool, args: JsonObject, rawName: String?): String {
        val path = (args["path"] as? JsonPrimitive)?.contentOrNull
        return when (tool) {
            HarnessTool.READ -> "读取 ${path.orEmpty()}"
            HarnessTool.WRITE -> "写入 ${path.orEmpty()}"
            HarnessTool.BASH -> "运行 " + (args["command"] as? JsonPrimitive)?.contentOrNull.orEmpty()
            else -> "调用工具 " + (rawName ?: tool.name.lowercase())
        }
    }
}

/** The chat's callbacks, by kind: 8 shows a running tool's progress as the session's status text. */
class ChatRepositoryLambda(
    private val repository: ChatRepository2,
    private val sessionId: String,
    private val continuation: Any?,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(value: String) = when (kind) {
        8 -> repository.progress.update(sessionId, value)
        else -> throw IllegalArgumentException("ChatRepositoryLambda kind $kind")
    }
}
