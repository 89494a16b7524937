package unnamed

import top.meltador.taixu.harness.PendingMessage

/**
 * Built by ComponentProvider (case 98): the sessions' message queues (harness_queue_items), each
 * message kept as JSON under its queue (SessionId) and lane.
 */
class ReadReceiptManager(
    val roomStore: RoomStore,
    val jsonCodec: JsonCodec,
) {
    val dao: RoomDao get() = roomStore.dao

    fun post(sessionId: String, queue: SessionId, message: PendingMessage, laneKey: String) {
        dao.insertQueueItem(
            QueueItemEntity(
                System.currentTimeMillis(), newId(), sessionId, laneKey, null, queue.key,
                jsonCodec.encode(PendingMessage.serializer(), message),
            ),
        )
    }

    /** The queue's messages by their item ids, oldest first. */
    fun pendingMessages(sessionId: String, queue: SessionId, laneKey: String): List<Pair<String, PendingMessage>> =
        dao.queueItems(sessionId, laneKey).filter { it.queueType == queue.key }
            .map { it.id to jsonCodec.decode(PendingMessage.serializer(), it.payloadJson) }

    fun remove(itemId: String) = dao.deleteQueueItem(itemId)

    // PendingMessageContinuation resumes it; its body is not in the first commit
    suspend fun processMessage(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? =
        NotInFirstCommit("the message queue's processMessage").invoke()
}
