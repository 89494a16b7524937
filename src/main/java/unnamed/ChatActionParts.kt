package unnamed

import kotlinx.coroutines.CoroutineScope

// ChatActionHandler's cases: the events, lists and tasks they name. Where the first commit holds no body, the task or
// class fails when run, naming what is missing.

/** An item removed from the chat (case 2), as its screen hears of it. */
data class MessageAdded(val id: String, val text: String, val role: String) : ChatEvent2

/** A session in the list case 1 drops one from. */
data class SessionItem(val id: String)

/** Kind 0: a repository's message task for [text] (case 0): not in the first commit. */
class RepositoryMessageTask(
    @Suppress("UNUSED_PARAMETER") repository: ChatRepository2,
    @Suppress("UNUSED_PARAMETER") text: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("the chat repository's message task").invoke()
    }
}

/** Kind 4: the /clear command's new session, titled [title] (case 9). */
class ChatTextTask(
    private val viewModel: ChatViewModel2,
    private val title: String,
    @Suppress("UNUSED_PARAMETER") first: String,
    @Suppress("UNUSED_PARAMETER") second: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.chatRepository.createSession(title)
    }
}

/** Kind 3 (deleteModel, case 11) and kind 1 (deleteMemory, cases 14 and 16): MessageSelectionTask's cases under another name. */
typealias ChatViewModelTask = MessageSelectionTask

/** Kind 1: the agent debug log's switch (case 22, setAgentLoggingEnabled). */
class HostFlagTask(
    private val host: CoroutineHost,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.setAgentLoggingEnabled(enabled)
    }
}

/** Kind 2: the browser's load of [url] (case 27): not in the first commit. */
class DispatcherCoroutine(
    @Suppress("UNUSED_PARAMETER") viewModel: BrowserViewModel,
    @Suppress("UNUSED_PARAMETER") url: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("the browser's load").invoke()
    }
}

/** The browser's switch [flag] applied on the IO dispatcher (case 28): not in the first commit. */
class ClassPathEntryCoroutine(
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
    @Suppress("UNUSED_PARAMETER") viewModel: BrowserViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("the browser's switch").invoke()
    }
}

/** Case 19's receiver: fetches a message by id; not in the first commit. */
class MessageSender2 {
    fun fetchMessage(id: String): Any? = NotInFirstCommit("the message fetch ($id)").invoke()
}

/** Cases 20 and 21's receiver: items filtered by key; not in the first commit. */
class MessageStore {
    fun filterBy(key: ItemKey): Any? = NotInFirstCommit("the message store's filter").invoke()
}

/** Case 21's item request. */
class ItemRequest

/** Case 21's result: [store]'s items for [request] (what reads it is not in the first commit). */
class LazyClassScope(val store: MessageStore, val request: ItemRequest)

/** The else case's receiver: queues a bring-into-view request; not in the first commit. */
class ChatSettingsStore {
    fun update(request: PendingRequest): Any? = NotInFirstCommit("the request queue").invoke()
}

/** BooleanCoroutine's owner: a view model whose manager applies three switches; not in the first commit. */
interface SystemViewModel {
    val manager: SwitchManager
}

/** The three switches a [SystemViewModel]'s manager applies. */
interface SwitchManager {
    suspend fun applyToggle(flag: Boolean)

    suspend fun applySwitch(flag: Boolean)

    suspend fun applyOption(flag: Boolean)
}
