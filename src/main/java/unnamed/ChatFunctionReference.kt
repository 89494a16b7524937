/*
 * Lets one callable class stand in for many one-argument callbacks. The kind given at construction
 * picks a branch in invoke, and that branch casts the receiver and the argument to the types it
 * needs. If either has the wrong type for the kind, the cast throws ClassCastException. Most
 * branches launch a coroutine on the receiver's viewModelScope and return Unit before that work
 * runs. A separate three-argument invoke serves the environment variable editor and reads the
 * fields its constructor stores.
 */
package unnamed

import android.widget.Toast
import androidx.compose.ui.graphics.Canvas
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.jvm.internal.FunctionReferenceImpl
import java.util.regex.Pattern
import top.meltador.taixu.R
import top.meltador.taixu.core.model.EnvironmentVariable
import top.meltador.taixu.core.model.QuickPhrase

/**
 * Every instance passes arity 1 and the receiver's runtime class as owner to
 * FunctionReferenceImpl, and name defaults to "invoke".
 */
class ChatFunctionReference(
    private val kind: Int,
    private val receiver: Any,
    name: String = "invoke",
    signature: String = "",
) : FunctionReferenceImpl(1, receiver, receiver.javaClass, name, signature, 0), Function1<Any?, Any?>, np2, ip2, ln3 {
    /** ChatScreenContent's references to its controller's methods (kinds 21 to 23), as function references are made. */
    constructor(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
        this(kind, receiver, name, signature)

    // Reference to PaintTarget.paint(Canvas)
    constructor(target: PaintTarget) : this(17, target)

    // Kind 15 (SettingsPageKt's environment variable editor): the edited variable, null for a new one, and the
    // editor's shown flag and edited name
    private var variable: EnvironmentVariable? = null
    private var showEditor: cs4<*>? = null
    private var editingName: cs4<*>? = null

    /**
     * The view model becomes the receiver; only the three-argument invoke reads the stored
     * variable and editor states.
     */
    constructor(variable: EnvironmentVariable?, viewModel: ChatViewModel, showEditor: cs4<*>, editingName: cs4<*>, kind: Int) :
        this(kind, viewModel) {
        this.variable = variable
        this.showEditor = showEditor
        this.editingName = editingName
    }

    /** Kind 15: the editor's name, value and description are saved for the edited variable on the view model's scope. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Kind is not checked here, so any caller of this overload needs a ChatViewModel receiver
        // and three String arguments.
        val target = receiver as ChatViewModel
        target.viewModelScope.launch {
            EnvironmentSaveTask(target, variable, p1 as String, p2 as String, p3 as String, showEditor, editingName)(this)
        }
        return Unit
    }

    /**
     * The branch value is the result: kind 0 gives an AccessRequest or null, kind 20 gives the
     * parser's result, and the rest give Unit. Flag kinds 2, 4, 5, 11, 13, 16 and 18 pass keys 18,
     * 3, 8, 10, 9, 2 and 17. Preference kinds 7, 8, 9, 10, 14 and 15 pass keys 0, 4, 5, 3, 2 and
     * 1.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run {
            val target = receiver as ActionResolver
            val key = ActionResolver.resolveKey(p1)
            var result: AccessRequest? = null
            if (key != null) {
                val outcome: AccessMode
                // A key in READ_ONLY wins even if MUTABLE also holds it. A key in neither set ends
                // the branch with null before the lookup runs.
                if (ActionSets.READ_ONLY.contains(key)) {
                    outcome = AccessMode.READ_ONLY
                } else {
                    if (!ActionSets.MUTABLE.contains(key)) return@run null
                    outcome = AccessMode.MUTABLE
                }
                // The request is built only when the looked-up outcome is neither IGNORE nor
                // handled; otherwise, and for an unresolved key, the result stays null.
                val outcome2 = (target.config.source as LookupFunction).invoke(key) as ActionOutcome
                if (outcome2 != ActionOutcome.IGNORE && !outcome2.isHandled()) {
                    result = AccessRequest(outcome, outcome2.isHandled())
                }
            }
            result
        }
        1 -> {
            val enabled = p1 as Boolean
            val target = receiver as CoroutineHost
            target.viewModelScope.launch {
                ToggleCoroutine(target, enabled, 0)()
            }
            Unit
        }
        2 -> flag(p1, 18)
        3 -> {
            val text = p1 as String
            val target = receiver as ChatViewModel
            target.viewModelScope.launch {
                // Kinds 3 and 12 run the same action and differ only in its last number, 13
                // against 9.
                ThemeSwitchAction(target, text, 13)()
            }
            Unit
        }
        4 -> flag(p1, 3)
        5 -> flag(p1, 8)
        6 -> {
            val holder = p1 as SessionIdHolder
            val target = receiver as ChatViewModel
            target.viewModelScope.launch {
                ReloadBlock(target, holder, 11)()
            }
            Unit
        }
        7 -> pref(p1, 0)
        8 -> pref(p1, 4)
        9 -> pref(p1, 5)
        10 -> pref(p1, 3)
        11 -> flag(p1, 10)
        12 -> {
            val text = p1 as String
            val target = receiver as ChatViewModel
            target.viewModelScope.launch {
                ThemeSwitchAction(target, text, 9)()
            }
            Unit
        }
        13 -> flag(p1, 9)
        14 -> pref(p1, 2)
        15 -> pref(p1, 1)
        16 -> flag(p1, 2)
        17 -> {
            // Kind 17 draws synchronously into the given Canvas, with no coroutine.
            val canvas = p1 as Canvas
            (receiver as PaintTarget).paint(canvas)
            Unit
        }
        18 -> flag(p1, 17)
        19 -> {
            val text = p1 as String
            val target = receiver as InputState
            target.text.value = text
            Unit
        }
        20 -> {
            val text = p1 as String
            TextParser.parse(text)
        }
        21 -> {
            val text = p1 as String
            val target = receiver as ChatViewModel2
            target.viewModelScope.launch {
                MessageSelectionTask(4, target, text)()
            }
            Unit
        }
        22 -> {
            val text = p1 as String
            val target = receiver as ChatViewModel2
            // Kind 22 sets pendingDialog before launching, so that state changes at once; kind 23
            // launches the same coroutine without touching pendingDialog.
            target.pendingDialog.value = text
            target.viewModelScope.launch {
                InputUpdateCoroutine(target, text, 3)()
            }
            Unit
        }
        23 -> {
            val text = p1 as String
            val target = receiver as ChatViewModel2
            target.viewModelScope.launch {
                InputUpdateCoroutine(target, text, 3)()
            }
            Unit
        }
        24 -> {
            val text = p1 as String
            val target = receiver as ChatViewModel2
            target.viewModelScope.launch {
                MessageSelectionTask(2, target, text)()
            }
            Unit
        }
        25 -> {
            val mention = p1 as MentionEvent
            val target = receiver as ChatViewModel2
            val value = target.chatInput.value as String
            // Pattern.quote makes the id and the name match literally even if they hold regex
            // characters, and the trailing whitespace is removed with each. For "hi @42 @Ann
            // there", with id 42 and name Ann, the two passes give "hi @Ann there" and then "hi
            // there".
            val idPattern = Pattern.compile("@" + Pattern.quote(mention.id) + "\\s*")
            val afterId = idPattern.matcher(value).replaceAll("")
            val namePattern = Pattern.compile("@" + Pattern.quote(mention.name) + "\\s*")
            val afterName = namePattern.matcher(afterId).replaceAll("")
            target.saveDraft(oe7.p1(afterName).toString())
            Unit
        }
        26 -> {
            val item = p1 as ItemRef
            val target = receiver as ChatViewModel2
            val flow = target.attachments
            var current: List<ItemRef>
            // Compare-and-set loop: a filtered copy of the current list is written only if no
            // other update changed the list in the meantime; otherwise the loop retries. Every
            // entry with the item's id is dropped, not just the first.
            do {
                current = flow.value
                val accumulator: ArrayList<ItemRef> = ArrayList()
                for (e in current) {
                    if (e.id != item.id) {
                        accumulator.add(e)
                    }
                }
            } while (!flow.compareAndSet(current, accumulator))
            Unit
        }
        27 -> {
            val text = p1 as String
            val target = receiver as ChatViewModel2
            if (!(target.tokenUsage.value as Boolean)) {
                val repository = target.chatRepository
                val set = ChatRepository2.sharedKeys
                val value: String = repository.draftHolder.draft.value as String
                if (!oe7.C0(value)) {
                    val callback = TrimToToolCallContinuation(repository, value, text)
                    // A draft already in inFlight starts no second sync, but the account store is
                    // persisted either way, unless tokenUsage is true.
                    if (!repository.inFlight.contains(value)) {
                        repository.scope.launch {
                            RepositorySyncCoroutine(null, repository, value, callback)()
                        }
                    }
                    AccountStore.persist(repository.context)
                }
            }
            Unit
        }
        28 -> {
            val name = p1 as String
            val target = receiver as ChatViewModel2
            // Locale.ROOT keeps the lowercasing the same whatever the device locale is.
            val normalized = oe7.l1(name).toString().lowercase(Locale.ROOT)
            val selected = target.selectedFiles
            var current: Set<String>
            do {
                current = selected.value
                val accumulator: ArrayList<String> = ArrayList()
                for (entry in current) {
                    // An entry stays only if ve7.a0 is false for it against the raw name and it
                    // also differs from the normalized name; the loop retries the same way as in
                    // kind 26.
                    if (!ve7.a0(entry, name, true) &&
                        entry != normalized
                    ) {
                        accumulator.add(entry)
                    }
                }
                val updated = l31.V0(accumulator)
            } while (!selected.compareAndSet(current, updated))
            Unit
        }
        else -> {
            val phrase = p1 as QuickPhrase
            val target = receiver as ChatViewModel2
            val context = target.appContext
            val text = phrase.text
            // Only /clear, after oe7.l1, starts a new session with a title from resources, empties
            // the draft and shows a toast. Any other phrase replaces the draft with its text.
            if (oe7.l1(text).toString() == "/clear") {
                val title = context.getString(R.string.chat_new_session)
                target.viewModelScope.launch {
                    NewSessionTask(target, title, "", "", 4)()
                }
                target.saveDraft("")
                Toast.makeText(
                    context,
                    context.getString(R.string.chat_new_session_created),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                target.saveDraft(text)
            }
            Unit
        }
    }

    /**
     * Shared body of the flag kinds: it casts the argument to Boolean, launches FlagCoroutine with
     * the kind's key and returns at once.
     */
    private fun flag(p1: Any?, k: Int) {
        val enabled = p1 as Boolean
        val target = receiver as ChatViewModel
        target.viewModelScope.launch {
            FlagCoroutine(target, enabled, k)()
        }
        Unit
    }

    private fun pref(p1: Any?, k: Int) {
        // Any Number is accepted and converted with toInt, so 2.9 becomes 2.
        val value = (p1 as Number).toInt()
        val target = receiver as ChatViewModel
        target.viewModelScope.launch {
            PreferenceSaveCoroutine(target, value, k)()
        }
        Unit
    }

    companion object {
        /** WorkspaceContentLambda's kind 12: the names its menu offers (their list is not in the first commit). */
        @JvmField val names: List<String> = emptyList()
    }
}
