package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.FunctionReferenceImpl
import top.meltador.taixu.harness.AssistantText
import top.meltador.taixu.harness.UserMessage
import uihost.Ui

// ScreenContent's parts. Kind 6 (the agent destination's body, AgentScreenBody) is drawn by the chat tab; no screen in the
// build draws its other kinds (the app list, the two settings columns, the ADB pairing section, a message's detail column,
// the sampling section, the settings body): their simple parts are written from their calls, the ones whose bodies the
// first commit does not hold fail when composed or run (NotInFirstCommit).

/** The ADB section's discovery: the pairing and the connect services found (EmbeddedAdbManager's AdbDiscovery is one). */
open class DiscoveryResult(@JvmField val pairingEntries: List<*>, @JvmField val connectEntries: List<*>)

/** The ADB section's connection state (EmbeddedAdbManager's AdbConnectionState is one). */
interface ConnectionStatus

/** The sampling fields' keyboard picker state (not in the first commit). */
interface PickerState

/** A chat session the agent destination is handed: the one it opens. */
class ChatSession(@JvmField val sessionId: String)

/**
 * The lazy columns of kinds 0, 1 and 3: the app list (kind 0, [AppListColumn]); a settings column and a message's detail
 * are not in the first commit.
 */
class ColumnContent private constructor(private val list: SuspendFunction1) : SuspendFunction1 by list {
    constructor(apps: ArrayList<*>, hidden: ArrayList<*>, viewModel: AppListViewModel, first: FlagState<*>, state: MutableState<*>, second: FlagState<*>,
        third: FlagState<*>, fourth: MutableState<*>, kind: Int) : this(AppListColumn(apps, hidden, viewModel, first, state, second, third, fourth))

    constructor(state: MutableState<*>, first: FlagState<*>, holder: CoroutineScopeHolder, second: FlagState<*>, third: FlagState<*>, fourth: FlagState<*>,
        fifth: MutableState<*>, sixth: MutableState<*>) : this(NotInFirstCommitList("ScreenContent's settings column"))

    constructor(subagent: SubagentState, message: UserMessage, branch: ChatMessageEvent, reply: AssistantText, state: MutableState<*>, results: Map<*, *>,
        first: ActionCallback, second: ActionCallback, kind: Int) : this(NotInFirstCommitList("ScreenContent's message detail column"))
}

private class NotInFirstCommitList(private val what: String) : SuspendFunction1 {
    override fun invoke(scope: Any?): Any? = NotInFirstCommit(what).invoke(scope)
}

/** The settings page's body (kind 5; not in the first commit). */
class SettingsBody(
    first: FlagState<*>, holder: CoroutineScopeHolder, state: MutableState<*>, second: MutableState<*>, third: MutableState<*>, fourth: MutableState<*>,
    fifth: FlagState<*>, sixth: FlagState<*>, kind: Int,
) : mp2 by NotInFirstCommit("the settings page's body")

/** The sampling section's advanced part (kind 10; not in the first commit). */
class AdvancedSection(dragState: DragState, pickerState: PickerState, expanded: MutableState<*>, state: MutableState<*>, kind: Int) :
    mp2 by NotInFirstCommit("the sampling section's advanced part")

/** The ADB section's pairing helper button (kind 0; not in the first commit). */
class ContextClick(scope: ColumnScope, context: Context, kind: Int) : ActionCallback by NotInFirstCommitAction("the pairing helper")

/** The ADB section's pair button (kind 0; not in the first commit). */
class PairClick(host: CoroutineHost, code: MutableState<*>, target: MutableState<*>, kind: Int) : ActionCallback by NotInFirstCommitAction("the pairing")

/** The ADB section's connect button (kind 0; not in the first commit). */
class ConnectClick(host: CoroutineHost, target: MutableState<*>, kind: Int) : ActionCallback by NotInFirstCommitAction("the connection")

private class NotInFirstCommitAction(private val what: String) : ActionCallback {
    override fun invoke(): Any? = NotInFirstCommit(what).invoke()
}

/** A reference to a method without arguments ([kind] 0: CoroutineHost.restartAdbDiscovery, the discovery started again). */
class MethodReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), FunctionRef, ActionCallback, ln3, ReferenceFunction {
    override fun invoke(): Any? {
        // Kind 4: UiActionFunction's clear of the skill archive message
        if (kind == 4) return (boundReceiver as ChatViewModel).clearSkillArchiveMessage()
        check(kind == 0) { "MethodReference kind $kind" }
        (boundReceiver as CoroutineHost).startWirelessAdbDiscovery()
        return Unit
    }
}

/** The sampling value's badge: [value] with two decimals. */
class ValueBadge(private val value: ItemOverlay, @Suppress("UNUSED_PARAMETER") kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        Ui.text(c, "%.2f".format(value.floatValue()), Ui.padding(8f, 2f), sizeSp = 13f, bold = true)
        return Unit
    }
}

/** A sampling slider's change (kinds 10 and 11): the value goes to [value], rounded to two decimals. */
class SliderChange(private val value: ItemOverlay, @Suppress("UNUSED_PARAMETER") kind: Int) : SuspendFunction1 {
    override fun invoke(changed: Any?): Any? {
        value.floatValue = Math.round((changed as Float) * 100f) / 100f
        return Unit
    }
}

/** A temperature preset's chip: [kind] 3 precise (0.2), 4 balanced (0.7), 5 creative (1.2). */
class PresetClick(private val value: ItemOverlay, private val kind: Int) : ActionCallback {
    override fun invoke(): Any? {
        value.floatValue = when (kind) {
            3 -> 0.2f
            4 -> 0.7f
            5 -> 1.2f
            else -> throw IllegalArgumentException("PresetClick kind $kind")
        }
        return Unit
    }
}

/** A sampling text field's edit (kinds 10 and 11): the text goes to [state]. */
class TextSetter(@Suppress("UNUSED_PARAMETER") kind: Int, private val state: MutableState<Any?>) : SuspendFunction1 {
    override fun invoke(text: Any?): Any? {
        state.value = text
        return Unit
    }
}

/** The sampling section's expanded flag's toggle (kind 25): the flag follows the section. */
class ToggleSetter(@Suppress("UNUSED_PARAMETER") kind: Int, private val expanded: MutableState<Any?>) : SuspendFunction1 {
    override fun invoke(value: Any?): Any? {
        expanded.value = value
        return Unit
    }
}

/**
 * AgentDestination's body (ScreenContent kind 6; its class is not in the first commit): the chat, drawn by its host
 * (ChatScreen) over [runner]. What the destination is handed goes into the chat once: a [session] is opened, a [draft]
 * goes into the input, [newSession] starts a new session; the chat's "manage" turns the main screen's [mode] to the
 * settings, the agent's settings pushed on the [backStack] (through the app's navigation when there is none).
 */
class AgentScreenBody(
    private val runner: WorkflowRunner,
    private val mode: MutableState<Any?>,
    private val backStack: SettingsState?,
    private val session: ChatSession?,
    private val draft: MutableState<Any?>,
    private val newSession: FlagState<Any?>,
    private val profile: MutableState<Any?>,
) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        if (session != null && runner.sessionId.value != session.sessionId) runner.chatRepository.openSession(session.sessionId)
        if (newSession.value == true) {
            (newSession as cs4<Any?>).value = false
            runner.newSession()
        }
        (draft.value as String?)?.let {
            draft.value = null
            runner.applyIdentityRules(it)
        }
        (profile.value as String?)?.let {
            profile.value = null
            runner.selectProfile(it)
        }
        val onMode = ip2 { kind ->
            mode.value = kind
            if (kind == ItemKind.Settings) {
                val destination = top.meltador.taixu.ui.navigation.AgentEcoSettingsDestination
                backStack?.add(destination) ?: (c.k(ak.b) as? top.meltador.taixu.MainActivity)?.globalNavigationBus?.navigate(destination)
            }
            Unit
        }
        ChatScreen.host(runner, onMode, c)
        return Unit
    }
}
