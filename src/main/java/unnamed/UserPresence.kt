package unnamed

import top.meltador.taixu.harness.HarnessMessage
import top.meltador.taixu.harness.ToolResult
import top.meltador.taixu.harness.UserMessage

/**
 * Built by ComponentProvider (case 70): writes a session's messages to the harness store and reads
 * them back.
 */
class UserPresence(
    val roomStore: RoomStore,
    val jsonCodec: JsonCodec,
    val logger: Logger,
) {
    /** Appends [message] to the lane's branch as a "message" entry; it becomes the lane's leaf. */
    suspend fun sendMessage(sessionId: String, message: HarnessMessage, laneKey: String) {
        val lane = roomStore.obtainLane(sessionId, laneKey, null)
        val json = jsonCodec.encode(HarnessMessage.serializer(), message)
        roomStore.saveMessage(
            sessionId,
            laneKey,
            MessageRecord(message.createdAt, message.id, sessionId, lane.leafId, "message", previewText(message), json),
        )
    }

    /** The messages on the lane's branch, oldest first; an entry that does not decode is logged and skipped. */
    suspend fun loadMessages(sessionId: String, laneKey: String): List<HarnessMessage> {
        val lane = roomStore.obtainLane(sessionId, laneKey, null)
        return roomStore.loadMessages(sessionId, lane.leafId)
            .filter { it.entryType == "message" }
            .mapNotNull { entry ->
                runCatching { jsonCodec.decode(HarnessMessage.serializer(), entry.payloadJson) }
                    .onFailure { logger.error("Undecodable harness entry ${entry.id}", it) }
                    .getOrNull()
            }
    }

    /** Moves the lane's leaf back to before [entryId]: that entry and those after it leave the branch. */
    suspend fun refresh(sessionId: String, entryId: String, laneKey: String) {
        val lane = roomStore.obtainLane(sessionId, laneKey, null)
        val entry = roomStore.loadMessages(sessionId, lane.leafId).firstOrNull { it.id == entryId } ?: return
        roomStore.dao.insertLane(lane.copy(lastMessageId = entry.parentId, updatedAt = System.currentTimeMillis()))
    }

    /** The same as [refresh]. */
    suspend fun record(sessionId: String, entryId: String, laneKey: String) = refresh(sessionId, entryId, laneKey)

    /** The same as [refresh] (MessageSelectionTask's name). */
    suspend fun rewindTo(sessionId: String, entryId: String, laneKey: String) = refresh(sessionId, entryId, laneKey)

    /** Moves the lane's leaf to its latest user message of [text], so that the branch ends with it. */
    suspend fun sendMessage(sessionId: String, laneKey: String, text: String) {
        val lane = roomStore.obtainLane(sessionId, laneKey, null)
        val entry = roomStore.loadMessages(sessionId, lane.leafId).lastOrNull { entry ->
            entry.entryType == "message" &&
                (runCatching { jsonCodec.decode(HarnessMessage.serializer(), entry.payloadJson) }.getOrNull() as? UserMessage)?.text == text
        } ?: return
        roomStore.dao.insertLane(lane.copy(lastMessageId = entry.id, updatedAt = System.currentTimeMillis()))
    }

    companion object {
        /** The companion itself, read for the class's initialisation. */
        val shared: Companion get() = this

        /** SwitchFunction kind 13: a tool result as one short line. */
        @JvmStatic
        fun describe(result: ToolResult): String = previewText(result)
    }
}
