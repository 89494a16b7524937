/*
 * Drops the tool-call message and everything after it from a session's stored messages, records
 * presence for the call, then saves with the current time; without a matching ToolCall it returns
 * NoToolCall and stores nothing.
 */
package unnamed

import top.meltador.taixu.harness.ToolCall

internal suspend fun ChatRepository2.trimToToolCall(sessionId: String, toolCallId: String): Any? {
    val messages = messageStore.flowFor(sessionId).value
    val idx = messages.indexOfFirst { it.id == toolCallId && it is ToolCall }
    if (idx < 0) return NoToolCall
    val call = messages[idx]
    // Keep only the messages before the tool call.
    val msgs = messages.take(idx)
    messageStore.setMessages(sessionId, msgs)
    presence.record(sessionId, call.id, "main")
    return saveTrimmed(sessionId, System.currentTimeMillis())
}
