package unnamed

import kotlinx.coroutines.flow.StateFlow

// The names ModelRefreshCoroutine reads on the chat view model. Nothing in the first commit builds
// ModelRefreshCoroutine; its statements, the chat controller and the records it calls are not in the
// first commit.

/** The input draft. */
val ChatViewModel2.draftText: StateFlow<String?> get() = inputState

fun ChatViewModel2.updateText(text: String) = applyIdentityRules(text)

val GroupRepository.dao: AppDatabase get() = groupDao

val ContactRepository.dao: AppDatabase get() = messageDao

/** The profile's models, comma-separated. */
val AgentConfig.models: String get() = model

interface ModelChatController {
    val chatRepository: ChatRepository2

    suspend fun configure(modelId: String, first: String, second: String)

    suspend fun open(modelName: String?)
}

/** A record whose text is a draft, and the tool it names. */
interface DraftRecord {
    val toolId: String
}

val ChatViewModel2.chatController: ModelChatController get() = notInFirstCommit("the chat's model controller")

val ChatRepository2.dao: AppDatabase get() = notInFirstCommit("the chat's records")

fun ChatRepository2.findByText(text: String): DraftRecord? = notInFirstCommit("the chat's record of a draft")

class StringPairQuery(private val first: String, private val second: String?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = notInFirstCommit("StringPairQuery's statement $kind")
}

class TimedStringPairQuery(private val kind: Int, private val time: Long, private val second: String?, private val first: String) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = notInFirstCommit("TimedStringPairQuery's statement $kind")
}

class TimedRecordQuery(
    private val id: String,
    private val title: String?,
    private val time: Long,
    private val content: String,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = notInFirstCommit("TimedRecordQuery's statement $kind")
}

class StringTripleQuery(private val first: String, private val kind: Int, private val second: String?, private val third: String) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = notInFirstCommit("StringTripleQuery's statement $kind")
}
