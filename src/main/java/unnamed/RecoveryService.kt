/*
 * Keeps per-session checkpoint records in store and uses them to roll files back. recordMessage
 * opens a new turn, and snapshotHistory collects file snapshots from a target turn onward into a
 * RecoveryPlan. recoverContext then applies that plan through gateway and may fork the
 * conversation through forker. Each method here that reads or changes store does so inside
 * synchronized(store).
 */
package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecoveryService(
    private val store: GroupSettings,
    private val gateway: ChatState,
    /**
     * 非代码策略下用于在目标轮次派生新会话的处理器，返回新会话 id。
     * 为 `null` 时不派生，恢复结果附带一条说明消息。
     */
    private val forker: ProfileRequest?
) {
    /**
     * 为会话开启新一轮转移点记录：递增序号，记下提问与工作目录，并清空待归档的文件快照。
     */
    fun recordMessage(sessionId: String, prompt: String, workingFolder: String) {
        synchronized(store) {
            val file = store.load(sessionId)
            // The record is registered before its fields change. The new sequence is one past
            // lastSeq, so 4 becomes 5.
            store.register(sessionId, file)
            val seq = file.lastSeq + 1
            val label = if (prompt.isBlank()) "（空白输入）" else prompt
            file.seq = seq
            file.prompt = label
            file.workspace = workingFolder
            file.pendingChanges = LinkedHashMap()
        }
    }

    /**
     * 恢复到某个转移点：
     * - 有快照内容的文件写回，新建的文件（无快照内容）删除，失败的记入失败清单
     * - 非代码策略下经 [forker] 在目标轮派生新会话并返回其 id；未能派生时附带说明消息
     */
    suspend fun recoverContext(
        request: RecoveryPlan,
        workingFolder: String
    ): RecoveryResult {
        // A blank folder uses gateway as it is; otherwise a workspace-scoped view is used.
        val group = if (workingFolder.isBlank()) gateway
        else gateway.forWorkspace(workingFolder)

        var restored = 0
        var deleted = 0
        val failedPaths = mutableListOf<String>()
        for (fileChange in request.messages) {
            val backup = fileChange.backup
            // A null backup marks a file created after the checkpoint, so it is deleted on the IO
            // dispatcher. Otherwise the backup is written back, and the restore counts only when
            // its result is a SuccessOutcome.
            val recovered = if (backup == null) {
                // 新建的文件：确保本地不存在
                withContext(Dispatchers.IO) { group.delete(fileChange.path) }
            } else {
                group.restore(fileChange.path, backup) is SuccessOutcome
            }
            if (recovered) {
                if (backup == null) deleted++ else restored++
            } else failedPaths.add(fileChange.path)
        }

        var needsAttention = failedPaths.isNotEmpty()

        // 非代码策略：在目标轮派生新会话；未派生时生成说明消息，与失败清单一并返回
        var forkSessionId: String? = null
        var forkNotice: String? = null
        if (request.strategy != RecoveryStrategy.CODE) {
            val target = forker
            forkSessionId = target?.fork(request.sessionId, request.turnIndex)
            // A missing forker and a null fork id are treated the same way: a notice is set and
            // needsAttention is raised.
            if (forkSessionId == null) {
                forkNotice = "对话尚未在目标轮派生新会话（未配置对话 fork 处理器或该轮无锚点）；代码恢复已完成。"
                needsAttention = true
            }
        }

        // For example, with a fork notice N and failures a and b, the text is N, a newline, then
        // the failure prefix followed by a；b. Without failures it is just the notice, or null.
        val recoveryFailure = if (failedPaths.isNotEmpty()) {
            "${forkNotice?.let { "$it\n" } ?: ""}以下文件恢复失败：${failedPaths.joinToString("；")}"
        } else forkNotice

        return RecoveryResult(restored, deleted, recoveryFailure, forkSessionId, needsAttention)
    }

    /** 丢弃某会话的转移点记录 */
    fun discardSession(sessionId: String) {
        synchronized(store) {
            store.cache.remove(sessionId)
            store.index.remove(sessionId)
            store.storage?.let { File(it.directory, sessionId).deleteRecursively() }
        }
    }

    /**
     * 把目标转移点起被修改过的文件快照组装为 [RecoveryPlan]。
     * 对话策略或索引越界时返回空列表。
     */
    fun snapshotHistory(sessionId: String, turnIndex: Int, strategy: RecoveryStrategy): RecoveryPlan {
        val messages = if (strategy == RecoveryStrategy.CONVERSATION) emptyList<FileChange>() else synchronized(store) {
            val file = store.load(sessionId)
            val pending = file.pendingChanges
            // The pending turn counts as one extra index. Three checkpoints plus pending give
            // valid turnIndex values 0 to 3, and 3 selects only the pending snapshots.
            val total = file.checkpoints.size + if (pending != null) 1 else 0
            if (turnIndex !in 0 until total) emptyList()
            else {
                val seen = LinkedHashMap<String, FileChange>()
                // 目标轮起至末尾各轮的文件快照（按路径去重，保留首次出现）
                for (k in turnIndex until file.checkpoints.size) {
                    // putIfAbsent keeps the snapshot from the earliest turn that touched each
                    // path, and pending snapshots are added last.
                    for (change in file.checkpoints[k].changes) seen.putIfAbsent(change.path, change)
                }
                // 尚未归档的当前轮快照
                if (pending != null && turnIndex <= file.checkpoints.size) {
                    for (change in pending.values) seen.putIfAbsent(change.path, change)
                }
                seen.values.toList()
            }
        }
        return RecoveryPlan(
            sessionId = sessionId,
            turnIndex = turnIndex,
            strategy = strategy,
            messages = messages
        )
    }
}
