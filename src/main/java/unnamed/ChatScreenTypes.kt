package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import top.meltador.taixu.harness.HarnessMessage

/** The session the chat opens with. */
data class ChatSessionHostEvent(val sessionId: String, val title: String)

/** The open session's model profile: its own, else the active one, following harness_models. */
class SessionProfiles(private val repository: ChatRepository2) {
    val agentFlow: Flow<AgentConfig?>
        get() = combine(repository.chatDispatcher.sessionIdFlow, repository.contactRepository.observeTools()) { id, profiles ->
            val own = repository.groupRepository.findSession(id)?.modelId
            profiles.firstOrNull { it.id == own } ?: profiles.firstOrNull { it.isActive }
        }
}

/** A message the chat shows outside the session's history (a notice of its own): its id, text and role. */
data class ChatItem(@JvmField val id: String, val text: String, val role: String)

/** The chat header's state: the open session, its profile and the tool runs that keep it busy. */
data class ChatHeaderState(val sessionName: String, val currentAgent: AgentConfig?, val sendable: List<String>)

/** What an @-mention or a command candidate names. */
enum class MessageKey { SKILL, FILE, SUBAGENT }

/** A candidate for the input's @-mention list. */
data class MentionEvent(
    val name: String,
    val source: String,
    val path: String,
    val type: String,
    val record: MessageKey,
    val icon: RefreshKind,
    val id: String = name,
)

/** What a tool call of the chat is: a subagent's run or another tool's. */
enum class ToolCallKind { TOOL, SUBAGENT }

/** A subagent's run opened from the chat: its parent session, the call, the child's messages and whether they still load. */
data class SubagentResult(
    val parentSessionId: String,
    val call: top.meltador.taixu.harness.ToolCall,
    val items: List<HarnessMessage>,
    val loading: Boolean,
    val error: String?,
)

/** A command of the chat input: what it is called and the text it puts in the draft. */
data class CommandEvent(val name: String, val body: String)

/** The rows [sql] reads, each through [read], again after each change to [tables]. */
@Suppress("UNCHECKED_CAST")
fun <T> observeTables(db: RoomDatabase, tables: Array<String>, sql: String, read: (Cursor2) -> T): Flow<T> =
    ge4.l(db, tables) { connection ->
        val statement = (connection as Database).prepare(sql)
        try {
            read(statement)
        } finally {
            statement.close()
        }
    } as Flow<T>

/** A skill the chat offers to bring into the session, waiting for the user's answer. */
data class SkillMemory(val skillId: String, val name: String)

/** A summary of the session the chat shows in a dialog: its title and text. */
data class Summary(val title: String, val text: String)
