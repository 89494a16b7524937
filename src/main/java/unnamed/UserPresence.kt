package unnamed

import top.meltador.taixu.harness.HarnessMessage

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
}
