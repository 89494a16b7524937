/*
 * Keeps each session's message list in its own state flow, caches at most a few sessions, and
 * mirrors the active session's list into messages. flowFor is the entry point for every edit: it
 * refreshes the session's recency stamp, creates an empty flow on a cache miss and fills it from
 * the agent's main-lane history in the background, then evicts the least recently touched
 * sessions. The edit methods change the flow by message id, cap it to the newest messages and
 * publish it if the session is active. streamingKeys marks sessions whose assistant output is
 * being streamed; an AssistantText upsert or a removal clears the mark.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import top.meltador.taixu.harness.AssistantText
import top.meltador.taixu.harness.HarnessMessage
import top.meltador.taixu.harness.ToolResult

/**
 * 会话级消息缓存：按 sessionKey 保存消息流。
 */
class SessionMessageStore(
    private val agent: UserPresence,
    private val activeSession: TaskRepository,
) {
    /**
     * SupervisorJob keeps one failed background history load from cancelling the scope and the
     * loads of other sessions.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val stateFlows = ConcurrentHashMap<String, MutableStateFlow<List<HarnessMessage>>>()
    /**
     * Holds stamps from accessCounter rather than clock times, so the order of touches stays
     * strict even within one millisecond; a lower stamp means an older touch.
     */
    private val lastAccess = ConcurrentHashMap<String, Long>()
    private val accessCounter = AtomicLong()

    // 正在流式更新助手输出的会话 key 集合
    private val streamingKeys = ConcurrentHashMap.newKeySet<String>()

    /**
     * Changes whenever the active session's list is published, either by publishIfActive or by a
     * finished background load in flowFor.
     */
    private val messagesState = MutableStateFlow<List<HarnessMessage>>(emptyList())
    val messages: StateFlow<List<HarnessMessage>> = messagesState.asStateFlow()

    /**
     * With 6 cached flows and capacity 4, overflow is 2, so the two lowest stamps other than
     * protectedKey are removed. A stamped key with no cached flow is skipped and does not count
     * toward the overflow. Callers that still hold an evicted flow keep a working but detached
     * flow, and the next flowFor for that key loads its history again.
     */
    private fun evictOldest(protectedKey: String) {
        var overflow = stateFlows.size - CACHE_CAPACITY
        if (overflow <= 0) return
        lastAccess.entries.asSequence()
            .filter { it.key != protectedKey }
            .sortedBy { it.value }
            .map { it.key }
            .forEach { key ->
                if (overflow <= 0) return
                if (stateFlows.remove(key) != null) {
                    lastAccess.remove(key)
                    overflow--
                }
            }
    }

    private fun publishIfActive(sessionKey: String, messages: List<HarnessMessage>) {
        // With no active session, nothing is published.
        val active = activeSession.activeSessionKey ?: return
        if (sessionKey == active) {
            messagesState.value = messages
        }
    }

    /**
     * 通过 Agent 发送消息（"main" 分支），随后写入会话缓存。
     */
    suspend fun sendMessage(sessionKey: String, message: HarnessMessage) {
        // The agent call comes first, so if it throws, the message never reaches the cache.
        agent.sendMessage(sessionKey, message, "main")
        upsertMessage(sessionKey, message)
    }

    private suspend fun loadMessages(sessionKey: String): List<HarnessMessage> =
        withContext(Dispatchers.IO) {
            // Roles are matched case-insensitively, and any unrecognised role is dropped from the
            // result.
            chatHistory(sessionKey).mapNotNull { chatMessage ->
                when (chatMessage.role.lowercase()) {
                    "user" -> HarnessMessage.UserText(chatMessage.id, chatMessage.timestamp, chatMessage.content)
                    "assistant" -> AssistantText(chatMessage.id, chatMessage.timestamp, chatMessage.content, null)
                    "tool" -> ToolResultMessage(chatMessage.id, chatMessage.timestamp, "", emptyList(), chatMessage.content)
                    "toolresult" -> ToolResultMessage(chatMessage.id, chatMessage.timestamp, "", emptyList(), chatMessage.content)
                    "thinking" -> HarnessMessage.ThinkingBlock(chatMessage.id, chatMessage.timestamp, chatMessage.content)
                    else -> null
                }
            }
        }

    /**
     * 获取指定会话的消息流，必要时从历史加载并缓存。
     */
    fun flowFor(sessionKey: String): MutableStateFlow<List<HarnessMessage>> {
        // The stamp is taken before the lookup so that a cache hit also counts as a recent access.
        val stamp = accessCounter.incrementAndGet()
        lastAccess[sessionKey] = stamp
        val existing = stateFlows[sessionKey]
        if (existing != null) {
            evictOldest(sessionKey)
            return existing
        }
        val created = MutableStateFlow<List<HarnessMessage>>(emptyList())
        // putIfAbsent settles concurrent misses on the same key: only the caller whose flow was
        // inserted starts a history load, and the others get the winner's flow.
        val previous = stateFlows.putIfAbsent(sessionKey, created)
        if (previous == null) {
            // The caller gets the empty flow at once, and the flow is filled when the load
            // finishes.
            scope.launch(Dispatchers.IO) {
                val loaded = loadMessages(sessionKey)
                // Messages written while history was loading are kept and placed after the loaded
                // ones (one the load also read is not repeated). Example: 598 loaded plus 5 written gives 603, capped to the newest 600.
                created.update { current ->
                    if (current.isEmpty()) capMessages(loaded) else capMessages(loaded.filterNot { old -> current.any { it.id == old.id } } + current)
                }
                // The flow's value after the merge is read here, so the published list includes
                // any messages that were written during the load.
                if (activeSession.activeSessionKey == sessionKey) {
                    messagesState.value = created.value
                }
            }
        }
        // Eviction runs only after the new flow is inserted, and this key is protected from it.
        evictOldest(sessionKey)
        return previous ?: created
    }

    /**
     * 加载并缓存会话消息。
     */
    suspend fun loadFlow(sessionKey: String): MutableStateFlow<List<HarnessMessage>> {
        val stamp = accessCounter.incrementAndGet()
        lastAccess[sessionKey] = stamp
        val existing = stateFlows[sessionKey]
        // A cache hit returns without running eviction.
        if (existing != null) return existing
        val loaded = loadMessages(sessionKey)
        val created = MutableStateFlow(capMessages(loaded))
        // If another caller cached a flow while this one was loading, that flow is kept and this
        // load is discarded.
        val previous = stateFlows.putIfAbsent(sessionKey, created)
        val result = previous ?: created
        evictOldest(sessionKey)
        return result
    }

    /**
     * 插入或更新一条消息。
     */
    fun upsertMessage(sessionKey: String, message: HarnessMessage) {
        val flow = flowFor(sessionKey)
        flow.update { current ->
            val index = current.indexOfFirst { it.id == message.id }
            // Matching the id replaces the message in place and keeps its position; with no match,
            // the message is appended at the end.
            val next = if (index >= 0) {
                ArrayList(current).also { it[index] = message }
            } else {
                current + message
            }
            capMessages(next)
        }
        publishIfActive(sessionKey, flow.value)
        // Receiving a full AssistantText is taken as the end of streaming for this session.
        if (message is AssistantText) {
            streamingKeys.remove(sessionKey)
        }
    }

    /**
     * 移除指定 id 的消息。
     */
    fun removeMessage(sessionKey: String, id: String) {
        val flow = flowFor(sessionKey)
        // Removing messages only shortens the list, so no cap is needed here.
        flow.update { current ->
            current.filterNot { it.id == id }
        }
        publishIfActive(sessionKey, flow.value)
        streamingKeys.remove(sessionKey)
    }

    /**
     * 直接设置会话消息列表。
     */
    fun setMessages(sessionKey: String, messages: List<HarnessMessage>) {
        // If flowFor starts a history load here, the loaded messages that are not in this list are
        // later placed before it.
        val capped = capMessages(messages)
        flowFor(sessionKey).value = capped
        publishIfActive(sessionKey, capped)
    }

    /**
     * 追加助手输出的增量文本。
     */
    fun appendAssistantText(timestamp: Long, sessionKey: String, messageId: String, delta: String) {
        streamingKeys.add(sessionKey)
        val flow = flowFor(sessionKey)
        flow.update { current ->
            val index = current.indexOfFirst { it.id == messageId }
            val next = if (index >= 0) {
                // If an AssistantText with this id exists, it is rebuilt with
                // AssistantText.withDelta. Otherwise a new AssistantText is appended with empty
                // content and the delta as its last argument.
                val existing = current[index] as? AssistantText
                if (existing != null) {
                    ArrayList(current).also { it[index] = AssistantText.withDelta(existing, delta) }
                } else {
                    current + AssistantText(messageId, timestamp, "", delta)
                }
            } else {
                current + AssistantText(messageId, timestamp, "", delta)
            }
            capMessages(next)
        }
        publishIfActive(sessionKey, flow.value)
    }

    /**
     * 设置助手输出的最新累计内容。
     */
    fun setAssistantText(timestamp: Long, sessionKey: String, messageId: String, content: String) {
        streamingKeys.add(sessionKey)
        val flow = flowFor(sessionKey)
        flow.update { current ->
            val index = current.indexOfFirst { it.id == messageId }
            // getOrNull(-1) returns null, so when the id is not found no streamedText is carried
            // over. When the message is found, its streamedText is kept alongside the new content.
            val existing = current.getOrNull(index) as? AssistantText
            val updated = AssistantText(messageId, timestamp, content, existing?.streamedText)
            val next = if (index >= 0) {
                ArrayList(current).also { it[index] = updated }
            } else {
                current + updated
            }
            capMessages(next)
        }
        publishIfActive(sessionKey, flow.value)
    }

    /** The session's main-lane history as the agent stored it, by role. */
    private suspend fun chatHistory(sessionKey: String): List<ChatHistoryMessage> =
        agent.loadMessages(sessionKey, "main").map(ChatHistoryMessage::of)

    /** Shows [message] in the session's messages without storing it. */
    fun dispatchMessage(sessionKey: String, message: HarnessMessage) = upsertMessage(sessionKey, message)

    /** A tool result the harness has already stored: shown in the session's messages. */
    fun publishToolResult(sessionKey: String, result: ToolResult) = upsertMessage(sessionKey, result)

    /** A tool result stored on the session's main lane and shown. */
    suspend fun appendToolResult(sessionKey: String, result: ToolResult) = sendMessage(sessionKey, result)

    /** The session's messages ([flowFor]), under the name MessageSelectionTask reads them by. */
    fun messagesFor(sessionKey: String): MutableStateFlow<List<HarnessMessage>> = flowFor(sessionKey)

    companion object {
        // The number of sessions whose flows stay cached.
        private const val CACHE_CAPACITY = 4
        private const val MESSAGE_CAP = 600

        // Keeps the newest entries from the tail of the list; for example, 603 messages drop their
        // first 3. A list at or under the cap is returned unchanged, as the same instance.
        private fun capMessages(messages: List<HarnessMessage>): List<HarnessMessage> {
            return if (messages.size > MESSAGE_CAP) {
                messages.takeLast(MESSAGE_CAP)
            } else {
                messages
            }
        }
    }
}
