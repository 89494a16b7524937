/*
 * Runs one of many single-argument actions, chosen by caseIndex, by casting the stored receiver
 * and the incoming value to the types that case expects. Most cases act on a ChatViewModel2:
 * editing the draft, removing chat items or pending entries, or launching task objects in its
 * viewModelScope or the repository scope. Later cases call into a HarnessCompactor,
 * MessageSender2, MessageStore, CoroutineHost, ActionOwner, BrowserViewModel or ChatSettingsStore.
 * Side-effect cases return Unit, while cases 18 to 21 and the fallback return what the receiver
 * produces.
 */
package unnamed

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import top.meltador.taixu.R

/**
 * A receiver, caseIndex and argument whose types do not match fail with ClassCastException at the
 * cast inside invoke.
 */
class ChatActionHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : AdaptedFunction(arity, flags, owner, receiver, name, signature), (Any?) -> Any?, ip2 {

    /**
     * Binds the compactor's decodeMessage as case 18, a one-argument call with no flags.
     */
    constructor(compactor: HarnessCompactor) : this(
        arity = 1,
        receiver = compactor,
        owner = HarnessCompactor::class.java,
        name = "decodeMessage",
        signature = "decodeMessage(Ltop/meltador/taixu/core/database/HarnessEntryEntity;)Ltop/meltador/taixu/harness/HarnessMessage;",
        flags = 0,
        caseIndex = 18
    )



    /**
     * Any caseIndex outside 0 to 28 falls through to ChatSettingsStore.update.
     */
    override fun invoke(value: Any?): Any? =
        when (caseIndex) {
            0 -> { (this.receiver as ChatViewModel2).let { vm -> vm.chatRepository.let { repo -> repo.scope.launch(block = RepositoryMessageTask(repo, value as String, null, 0)) } }; Unit }
            1 -> { (this.receiver as ChatViewModel2).let { vm ->
                vm.chatRepository.let { repo ->
                    val flow = repo.sessionsState
                    var current: List<SessionItem>
                    var updated: List<SessionItem>
                    // Retries when another writer changes sessionsState between the read and
                    // compareAndSet, so no concurrent update is lost.
                    do { current = flow.value; updated = current.filterNot { it.id == (value as String) } } while (!flow.compareAndSet(current, updated))
                }
            }; Unit }
            // The event reuses the removed item's id, text and role. tryEmit does not suspend, and
            // its Boolean result is ignored, so the event is dropped if the flow has no room.
            2 -> { (this.receiver as ChatViewModel2).let { vm -> vm.removeItemById((value as ChatItem).id); vm.mutableEvents.tryEmit(MessageAdded((value).id, value.text, value.role)) }; Unit }
            3 -> { (this.receiver as ChatViewModel2).removeItemById(value as String); Unit }
            4 -> { (this.receiver as ChatViewModel2).startSubagent(value as ChatMessageEvent); Unit }
            // Unlike case 6, which only removes the entry, this puts the pending message's content
            // back into the draft.
            5 -> { (this.receiver as ChatViewModel2).let { vm -> vm.removeSessionEntry(value as PendingMessageEvent); vm.saveDraft((value).message.content) }; Unit }
            6 -> { (this.receiver as ChatViewModel2).removeSessionEntry(value as PendingMessageEvent); Unit }
            // Stores the pending message through the repository by id and content instead of
            // restoring it to the draft.
            7 -> { (this.receiver as ChatViewModel2).let { vm -> vm.removeSessionEntry(value as PendingMessageEvent); vm.chatRepository.persistPending((value).message.id, value.message.content) }; Unit }
            8 -> { (this.receiver as ChatViewModel2).saveDraft(value as String); Unit }
            9 -> { (this.receiver as ChatViewModel2).let { vm ->
                val ctx = vm.appContext
                val cmd = (value as CommandEvent).name
                // Only "/clear" starts a new session titled with chat_new_session, empties the
                // draft and shows a short toast (duration 0 is Toast.LENGTH_SHORT). Any other
                // command puts its body into the draft.
                if (cmd == "/clear") {
                    val title = ctx.getString(R.string.chat_new_session)
                    vm.viewModelScope.launch(block = ChatTextTask(vm, title, "", "", null, 4))
                    vm.saveDraft("")
                    Toast.makeText(ctx, ctx.getString(R.string.chat_new_session_created), 0).show()
                } else { vm.saveDraft(value.body) }
            }; Unit }
            10 -> { (this.receiver as ChatViewModel2).let { vm ->
                val draft = vm.chatInput.value
                // Replaces the text from the last '@' onward. For example, "hi @jo" with name
                // "john" gives atIdx 3, prefix "hi " and the draft "hi @john ". Without an '@',
                // the whole draft is kept, so "hi" becomes "hi@john ".
                val atIdx = draft.lastIndexOf('@')
                val prefix = if (atIdx >= 0) draft.substring(0, atIdx) else draft
                vm.saveDraft("$prefix@${(value as MentionEvent).name} ")
            }; Unit }
            11 -> { (this.receiver as ChatViewModel2).let { vm -> vm.viewModelScope.launch(block = ChatViewModelTask(3, vm, null, value as String)) }; Unit }
            // Toggles the path: drops it and its matches when already selected, otherwise adds it.
            12 -> { (this.receiver as ChatViewModel2).let { vm -> val path = (value as String).trim().lowercase(); vm.selectedFiles.update { sel -> if (sel.contains(path) || sel.any { it.startsWith(value, ignoreCase = true) }) sel.filterNot { it.startsWith(value, ignoreCase = true) || it == path }.toSet() else (sel + path) } }; Unit }
            13 -> { (this.receiver as ChatViewModel2).startSubagent(value as ChatMessageEvent); Unit }
            14 -> { (this.receiver as ChatViewModel2).let { it.viewModelScope.launch(block = ChatViewModelTask(1, it, null, value as String)) }; Unit }
            15 -> { (this.receiver as ChatViewModel2).sendDraftWith(value as String); Unit }
            16 -> { (this.receiver as ChatViewModel2).let { it.viewModelScope.launch(block = ChatViewModelTask(1, it, null, value as String)) }; Unit }
            17 -> { (this.receiver as ChatViewModel2).sendDraftWith(value as String); Unit }
            18 -> { (this.receiver as HarnessCompactor).decodeMessage(value as MessageRecord) }
            19 -> { (this.receiver as MessageSender2).fetchMessage(value as String) }
            20 -> { (this.receiver as MessageStore).filterBy(value as ItemKey) }
            21 -> { LazyClassScope(this.receiver as MessageStore, value as ItemRequest) }
            22 -> { (this.receiver as CoroutineHost).let { vm -> vm.viewModelScope.launch(block = HostFlagTask(vm, value as Boolean, null, 1)) }; Unit }
            23 -> { (this.receiver as CoroutineHost).hostState.value = value as String; Unit }
            24 -> { ActionOwner.launchInScope(this.receiver as ActionOwner, null, BooleanCoroutine(this.receiver as ActionOwner, value as Boolean, null, 1), 3); Unit }
            25 -> { ActionOwner.launchInScope(this.receiver as ActionOwner, null, BooleanCoroutine(this.receiver as ActionOwner, value as Boolean, null, 0), 3); Unit }
            26 -> { ActionOwner.launchInScope(this.receiver as ActionOwner, null, BooleanCoroutine(this.receiver as ActionOwner, value as Boolean, null, 2), 3); Unit }
            // The coroutine is launched only while visibleState is false; otherwise the value is
            // ignored.
            27 -> { (this.receiver as BrowserViewModel).let { vm -> if (!vm.visibleState.value) vm.viewModelScope.launch(block = DispatcherCoroutine(vm, value as String, null, 2)) }; Unit }
            // Runs on Dispatchers.IO rather than the scope's default main dispatcher.
            28 -> { (this.receiver as BrowserViewModel).let { vm -> vm.viewModelScope.launch(Dispatchers.IO, block = ClassPathEntryCoroutine(value as Boolean, vm, null)) }; Unit }
            else -> { (this.receiver as ChatSettingsStore).update(value as PendingRequest) }
        }
}
