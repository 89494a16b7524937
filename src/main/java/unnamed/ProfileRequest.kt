package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Built by ComponentProvider (case 120): forks a session at one of its turns, for recovery to a
 * checkpoint that brings the conversation back as well.
 */
class ProfileRequest(
    val groupRepository: GroupRepository,
    val roomStore: RoomStore,
    val groupSettings: GroupSettings,
) {
    /**
     * A new session holding the main lane's history before turn [turnIndex] (the turn-th user
     * message, from 0), with the session's title and workspace; its id, or null when the session
     * has no such turn.
     */
    fun fork(sessionId: String, turnIndex: Int): String? {
        val lane = roomStore.obtainLane(sessionId, "main", null)
        val entries = roomStore.loadMessages(sessionId, lane.leafId)
        val anchor = entries.filter { entry -> entry.entryType == "message" && isUserMessage(entry) }
            .getOrNull(turnIndex) ?: return null
        val forkId = newId()
        val now = System.currentTimeMillis()
        var parentId: String? = null
        val copies = entries.takeWhile { it !== anchor }.map { entry ->
            MessageRecord(entry.createdAt, newId(), forkId, parentId, entry.entryType, entry.customType, entry.payloadJson)
                .also { parentId = it.id }
        }
        roomStore.dao.insertBranch(
            copies,
            FileOpOptions(now, forkId, "main", parentId, null, lane.modelId, lane.thinkingLevel, false),
        )
        groupRepository.findSession(sessionId)?.let { session ->
            groupRepository.insertSession(
                ConversationRecord(
                    forkId, session.title, now, now, session.modelId, session.modelVariant,
                    session.workspace, session.projectType, session.approvalMode,
                ),
            )
        }
        return forkId
    }

    /** A stored UserMessage: its JSON's class discriminator is "user". */
    private fun isUserMessage(entry: MessageRecord): Boolean =
        runCatching { Json.parseToJsonElement(entry.payloadJson).jsonObject["type"]?.jsonPrimitive?.content == "user" }
            .getOrDefault(false)
}
