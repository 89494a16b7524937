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
import top.meltador.taixu.harness.HarnessTool
import top.meltador.taixu.harness.ToolCall
import top.meltador.taixu.harness.ToolResult

/**
 * Runs the agent's tools in a session's workspace: `read` (a file's text) and `write` (a file's
 * new text). A write asks for the user's approval first when the approval mode says so (the
 * session's, else the app's): in REQUEST mode every write, in ASSISTED mode a write that replaces
 * an existing file; an approval the user gave this session for the tool and not yet expired counts.
 */
class ToolRunner(
    private val approvals: ApprovalRepository,
    private val sessions: GroupRepository,
) {
    /** The tools as offered to the model. */
    val tools: List<RequestOptions.Tool> = listOf(
        RequestOptions.Tool("read", "读取工作区中的文本文件", schema("path" to "相对工作区的文件路径")),
        RequestOptions.Tool("write", "写入工作区中的文本文件（覆盖原内容）", schema("path" to "相对工作区的文件路径", "content" to "文件的新内容")),
    )

    suspend fun execute(call: ToolCall, sessionId: String, workspace: String, onProgress: ((Any?) -> Any?)?, operationId: String?): ToolResult {
        val path = call.arguments.text("path") ?: return result(call, false, "缺少参数 path")
        val file = File(workspace, path).canonicalFile
        if (!file.path.startsWith(File(workspace).canonicalPath)) return result(call, false, "路径不在工作区内：$path")
        return when (call.tool) {
            HarnessTool.READ -> {
                onProgress?.invoke("读取 $path")
                if (!file.isFile) result(call, false, "文件不存在：$path") else result(call, true, file.readText().take(MAX_OUTPUT))
            }
            HarnessTool.WRITE -> {
                val content = call.arguments.text("content") ?: return result(call, false, "缺少参数 content")
                if (needsApproval(sessionId, file)) {
                    val summary = "写入 $path（${content.length} 个字符）"
                    approvals.insertRequest(approvalRequest(call, sessionId, workspace, summary, operationId))
                    return ToolResult(ChatRepository2.newId(), System.currentTimeMillis(), call.id, false, "等待用户批准：$summary", requiresApproval = true)
                }
                onProgress?.invoke("写入 $path")
                file.parentFile?.mkdirs()
                file.writeText(content)
                result(call, true, "已写入 $path（${content.length} 个字符）")
            }
            else -> result(call, false, "未知工具：" + (call.rawName ?: call.tool.name.lowercase()))
        }
    }

    private suspend fun needsApproval(sessionId: String, file: File): Boolean {
        val mode = sessions.findSession(sessionId)?.approvalMode?.let { ApprovalKind.findAuthMode(it) } ?: approvals.getApprovalStatus()
        val asks = when (mode) {
            ApprovalKind.REQUEST -> true
            ApprovalKind.ASSISTED -> file.exists()
            else -> false
        }
        return asks && !approvals.hasRecentApproval(sessionId, "write")
    }

    private fun approvalRequest(call: ToolCall, sessionId: String, workspace: String, summary: String, operationId: String?): ApprovalRequest {
        val now = System.currentTimeMillis()
        val args = call.arguments.toString()
        return ApprovalRequest(
            ChatRepository2.newId(), sessionId, call.id, "write", args, workspace, "medium", "写入文件需要用户批准", summary,
            "pending", now, null, operationId, ToolArgsDigest.digest(args), now + APPROVAL_TTL_MS,
        )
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
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        8 -> repository.progress.update(sessionId, value as String)
        else -> throw IllegalArgumentException("ChatRepositoryLambda kind $kind")
    }
}
