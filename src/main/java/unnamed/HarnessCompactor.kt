/*
 * Compacts a session's chat history into a stored summary and restores it later. compactHistory
 * splits the current messages at sourceLeafId, merges the older part's rendered text into the
 * existing summary under a 16,000-char cap, and saves a "compaction" entity holding that summary,
 * the retained messages as JSON and running counts. restoreMessages and parseCompactionResult both
 * read back the latest such entity: the first rebuilds the message list from the retained messages
 * plus later "message" rows, the second reports only summary, count and time. The remaining
 * methods run SQL through read to supply mention, command and memory lists for a session.
 */
package unnamed

import kotlinx.serialization.builtins.ListSerializer
import top.meltador.taixu.harness.HarnessMessage
import top.meltador.taixu.harness.compaction.CompactionPayload

/**
 * Holds room for sessions, message entities and raw SQL, and json for payload and message
 * encoding; calls share data only through what they store there.
 */
class HarnessCompactor(private val room: RoomStore, private val json: JsonCodec) {
    private companion object {
        /**
         * Cap on the merged summary length in chars; the split in the overflow branch below
         * targets exactly this total.
         */
        const val MAX_COMPACTION_SUMMARY_CHARS = 16_000
    }

    suspend fun compactHistory(
        modelId: String?,
        current: CompactionResult,
        sourceLeafId: Int,
        workspacePath: String?,
    ): CompactionResult {
        // Throws IllegalArgumentException for 0, a negative id or one above the message count, so
        // at least one message is always compacted and take/drop stay in range.
        require(sourceLeafId in 1..current.messages.size) { "Compaction must remove at least one message" }
        val session = room.loadSession(modelId, workspacePath, null)
        // With 5 messages and sourceLeafId 2, the first 2 become compacted text and the last 3
        // stay as live messages.
        val messagesToCompact = current.messages.take(sourceLeafId)
        val retainedMessages = current.messages.drop(sourceLeafId)
        val compactedText = MessageText.render(messagesToCompact)
        val previousSummary = current.summary.orEmpty()
        val normalizedPreviousSummary = previousSummary.trim()
        val normalizedCompactedText = compactedText.trim()
        // Blank parts are dropped so an empty previous summary adds no leading blank lines; under
        // the cap the joined text is kept whole.
        val mergedSummary = listOf(normalizedPreviousSummary, normalizedCompactedText)
            .filter(String::isNotBlank)
            .joinToString("\n\n")
            .let { joined ->
                if (joined.length <= MAX_COMPACTION_SUMMARY_CHARS) {
                    joined
                } else when {
                    // Only new text: its end is kept, the most recent content.
                    normalizedPreviousSummary.isBlank() -> normalizedCompactedText.takeLast(MAX_COMPACTION_SUMMARY_CHARS)
                    // Only the previous summary: its start is kept.
                    normalizedCompactedText.isBlank() -> normalizedPreviousSummary.take(MAX_COMPACTION_SUMMARY_CHARS)
                    else -> {
                        val totalSlots = MAX_COMPACTION_SUMMARY_CHARS
                        val compactedSlots = minOf(normalizedCompactedText.length, 8_000)
                        val separatorChars = "\n\n[较早摘要中段已省略]\n\n".length
                        // The separator is 15 chars. With a 12,000-char summary and 10,000-char
                        // new text: compactedSlots 8,000, previousSlots 7,985, head 3,993, tail
                        // 3,992; plus the uncounted "\n\n" the build is 16,002 chars, so the final
                        // takeLast trims 2 chars off the head.
                        val previousSlots = (totalSlots - separatorChars - compactedSlots).coerceAtLeast(0)
                        // Keeps the start and end of the earlier summary and the newest compacted text.
                        buildString {
                            append(normalizedPreviousSummary.take((previousSlots + 1) / 2))
                            append("\n\n[较早摘要中段已省略]\n\n")
                            append(normalizedPreviousSummary.takeLast(previousSlots / 2))
                            append("\n\n")
                            append(normalizedCompactedText.takeLast(compactedSlots))
                        }.takeLast(totalSlots)
                    }
                }
            }
        // One timestamp serves both the payload and the stored entity.
        val createdAt = System.currentTimeMillis()
        // Fetches the session's latest "compaction" entity, or null, before the new one is saved,
        // so the running count builds on the previous step.
        val latestCompaction = room.sendMessage(modelId, session.id, "compaction")
        // Falls back to compactedMessageCount for payloads without a cumulative count; a missing or
        // undecodable payload counts as 0.
        val previousCompactedCount = latestCompaction
            ?.let { entity ->
                runCatching<CompactionPayload> {
                    json.decodeFromString(CompactionPayload.serializer(), entity.body)
                }.getOrNull()
            }
            ?.let { previousPayload ->
                previousPayload.cumulativeCompactedMessageCount ?: previousPayload.compactedMessageCount
            }
            ?: 0
        // A previous total of 4 plus 2 messages compacted now gives 6.
        val cumulativeCompactedMessageCount = previousCompactedCount + messagesToCompact.size
        // The source leaf is the lane's leaf; this step's count and the running total are both kept.
        val payload = CompactionPayload(
            session.id,
            mergedSummary,
            json.encodeToString(
                ListSerializer(HarnessMessage.serializer()),
                retainedMessages,
            ),
            messagesToCompact.size,
            cumulativeCompactedMessageCount,
            retainedMessages.size,
            current.messages.sumOf { message -> MessageText.estimateTokens(message.toString()) },
            createdAt,
        )
        // Stores the payload as a new "compaction" entity under a fresh id; the token estimate
        // inside covers every current message, compacted and retained, each measured by its
        // toString.
        room.saveMessage(
            modelId,
            workspacePath,
            MessageEntity(
                createdAt,
                IdUtils.newId(),
                modelId,
                session.id,
                "compaction",
                null,
                json.encodeToString(CompactionPayload.serializer(), payload),
            ),
        )
        // The caller gets the merged summary and only the retained messages, the same shape it
        // passes back as current for the next compaction.
        return CompactionResult(
            summary = mergedSummary,
            messages = retainedMessages,
        )
    }

    /**
     * Only entities typed "message" decode; other types and bodies that fail to parse give null,
     * so callers drop them with mapNotNull.
     */
    fun decodeMessage(entity: MessageEntity): HarnessMessage? {
        if (entity.type != "message") {
            return null
        }
        return runCatching<HarnessMessage> {
            json.decodeFromString(HarnessMessage.serializer(), entity.body)
        }.getOrNull()
    }

    /**
     * Each step is wrapped in runCatching, so a missing session, a missing compaction entity or an
     * undecodable payload all yield null instead of throwing.
     */
    suspend fun parseCompactionResult(modelId: String?, workspacePath: String?): HarnessMessageHolder? {
        val session = runCatching {
            room.loadSession(modelId, workspacePath, null)
        }.getOrNull() ?: return null
        val latestCompaction = runCatching {
            room.sendMessage(modelId, session.id, "compaction")
        }.getOrNull() ?: return null
        val payload = runCatching {
            json.decodeFromString(CompactionPayload.serializer(), latestCompaction.body)
        }.getOrNull() ?: return null
        // Reports the cumulative count, falling back to compactedMessageCount when it is absent.
        val sourceLeafIdFromPayload = payload.cumulativeCompactedMessageCount ?: payload.compactedMessageCount

        return HarnessMessageHolder(
            summary = payload.summary,
            sourceLeafId = sourceLeafIdFromPayload,
            lastUpdatedAt = payload.createdAt,
        )
    }

    suspend fun restoreMessages(
        modelId: String?,
        workspacePath: String?,
    ): CompactionResult {
        // Unlike parseCompactionResult, failures from loading here are not caught.
        val session = room.loadSession(modelId, workspacePath, null)
        val latestCompaction = room.sendMessage(modelId, session.id, "compaction")

        val entities = room.loadMessages(modelId, session.id)

        // No compaction yet: the history is every decodable message row.
        if (latestCompaction == null) {
            return CompactionResult(
                messages = entities.mapNotNull { entity -> decodeMessage(entity) },
            )
        }

        // A body that fails to decode throws out of this method.
        val payload = json.decodeFromString(CompactionPayload.serializer(), latestCompaction.body)
        val retainedMessages = json.decodeFromString<List<HarnessMessage>>(
            ListSerializer(HarnessMessage.serializer()),
            payload.retainedMessagesJson,
        )
        // Messages stored after the latest compaction entry.
        val messagesAfterCompaction = entities.asSequence()
            .filter { entity -> entity.sequence > latestCompaction.sequence }
            .mapNotNull { entity -> decodeMessage(entity) }
            .toList()
        // Retained messages come first, then later rows in loadMessages order; with the compaction
        // at sequence 10, rows 11 and 12 follow the retained ones.
        return CompactionResult(
            summary = payload.summary,
            messages = buildList {
                addAll(retainedMessages)
                addAll(messagesAfterCompaction)
            },
        )
    }

    // The chat input's candidates for the open session (ChatViewModel2).
    @Suppress("UNCHECKED_CAST")
    private fun <T> read(sql: String, key: String?, row: (Cursor2) -> T): List<T> =
        room.dao.db.perform(true, false) { connection ->
            val statement = (connection as Database).prepare(sql)
            // The statement is closed in finally even when binding, stepping or the row mapper
            // throws.
            try {
                // A null key binds nothing, for queries without a placeholder.
                if (key != null) statement.bindText(1, key)
                // Each step that returns true yields one row, mapped through row while the
                // statement sits on it.
                buildList { while (statement.step()) add(row(statement)) }
            } finally {
                statement.close()
            }
        } as List<T>

    /** The @-mention candidates: the files at the top of the session's workspace. */
    fun candidates(sessionId: String): List<MentionEvent> {
        // Takes the first row's workspace; no row, a NULL column or a blank path returns an empty
        // list.
        val workspace = read("SELECT workspace FROM harness_sessions WHERE id = ?", sessionId) { if (it.isNull(0)) null else it.getText(0) }
            .firstOrNull()?.takeIf { it.isNotBlank() } ?: return emptyList()
        // listFiles gives null for a path that is not a readable directory, which orEmpty turns
        // into no candidates; only the top level is listed, sorted by name, with the kind label
        // chosen by isDirectory.
        return java.io.File(workspace).listFiles().orEmpty().sortedBy { it.name }
            .map { MentionEvent(it.name, workspace, it.path, if (it.isDirectory) "目录" else "文件", MessageKey.FILE, RefreshKind.Document) }
    }

    /** The commands the input offers: a new session, and each workflow as "/wf NAME". */
    fun loadCommands(sessionId: String): List<CommandEvent> =
        listOf(CommandEvent("/clear", "")) + read("SELECT name FROM workflows ORDER BY name", null) { it.getText(0) }
            .filter { ChatViewModel2.slashCommandPattern.matches("/wf $it") }.map { CommandEvent("/wf $it", "/wf $it") }

    /** The session's memories (agent_memories owned by it), as "key: value". */
    fun loadMemory(sessionId: String): List<String> =
        read("SELECT key, value FROM agent_memories WHERE ownerId = ? ORDER BY pinned DESC, key", sessionId) { it.getText(0) + ": " + it.getText(1) }
}
