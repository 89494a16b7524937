package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.withContext
import uihost.HostState
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

// ChatScreenContent's callbacks and the values its host gives it. Their classes are not in the first commit: each is
// written from its call there and does what its name and its place imply.

/** The chat's snackbar host (its Scaffold's): the [message] it shows, until it is dismissed. */
class ChatTopBar {
    val message = HostState<String?>(null)

    fun show(text: String) {
        message.value = text
    }
}

/** The snackbar of [host] (kind 0): its message and a button that dismisses it, while it has one. */
class TopBarLambda(private val host: ChatTopBar, @Suppress("UNUSED_PARAMETER") kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val text = host.message.value
        c.e0(1)
        if (text != null) {
            Ui.row(c, Ui.fillMaxWidth().F(Ui.background(uihost.Colors.of(0xEE323232L), 8f)).F(Ui.padding(14f, 8f)), Spacing(8f, Spacing.START),
                Ui.centerVertically) {
                uihost.Controls.text(c, text, Ui.weight(1f), uihost.Colors.of(0xFFFFFFFFL), TextLook(14f, maxLines = 3))
                Ui.button(c, { host.message.value = null }, filled = false) { Ui.text(c, "知道了", sizeSp = 13f) }
            }
        }
        c.r(false)
        return Unit
    }
}

/** The floating chat's permission dialog's confirm button (kind 0): the system's overlay setting opens, and the dialog closes. */
class FallbackLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val shown: cs4<Any?>, private val context: Context) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        Ui.button(c, {
            shown.value = false
            context.startActivity(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }) { Ui.text(c, "去设置", sizeSp = 14f) }
        return Unit
    }
}

/** A dialog's dismiss button (kind 11): the dialog of [shown] closes. */
class ChatLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val shown: cs4<Any?>) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        Ui.button(c, { shown.value = false }, filled = false) { Ui.text(c, "取消", sizeSp = 14f) }
        return Unit
    }
}

/** The session panel's branches button (kind 5): the panel closes and the branch list opens. */
class RefreshHandler(private val sessionPanel: cs4<Any?>, private val branchList: cs4<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : xo2 {
    override fun invoke(): Any? {
        sessionPanel.value = false
        branchList.value = true
        return Unit
    }
}

/** A reference to a two-argument method of the chat's view model: [kind] 0 renameSession, 5 switchModelInProfile. */
class DataSourceActionRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), mp2, ln3 {
    override fun invoke(first: Any?, second: Any?): Any? {
        val viewModel = boundReceiver as ChatViewModel2
        when (kind) {
            0 -> viewModel.renameSession(first as String, second as String)
            5 -> viewModel.switchModelInProfile(first as String, second as String)
            else -> throw IllegalArgumentException("DataSourceActionRef kind $kind")
        }
        return Unit
    }
}

/** A reference to a method without arguments of the chat's view model ([kind] 12, 17 to 20, by its name). */
class ZeroArgRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), xo2, ln3 {
    override fun invoke(): Any? {
        val viewModel = boundReceiver as ChatViewModel2
        when (kind) {
            12 -> viewModel.closeProviderModelPicker()
            17 -> viewModel.refreshSubagentResult()
            18 -> viewModel.closeSubagentResult()
            19, 20 -> viewModel.clearScratchpads()
            else -> throw IllegalArgumentException("ZeroArgRef kind $kind")
        }
        return Unit
    }
}

/** The branch list's choice (kind 10): the list closes and the chosen branch's session opens. */
class ListSelectHandler(@Suppress("UNUSED_PARAMETER") kind: Int, private val viewModel: ChatViewModel2, private val shown: cs4<Any?>) : np2 {
    override fun invoke(branch: Any?, index: Any?, sessionId: Any?): Any? {
        shown.value = false
        (sessionId as String?)?.takeIf { it.isNotBlank() }?.let(viewModel.chatRepository::openSession)
        return Unit
    }
}

/** The model picker's close (kind 17): its provider list closes with it. */
class ControllerStateLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val viewModel: ChatViewModel2, private val shown: cs4<Any?>) : xo2 {
    override fun invoke(): Any? {
        shown.value = false
        viewModel.closeProviderModelPicker()
        return Unit
    }
}

/** The model picker's profile choice (kind 24): the open session runs on that profile. */
class ControllerLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val viewModel: ChatViewModel2) : ip2 {
    override fun invoke(profileId: Any?): Any? {
        viewModel.selectProfile(profileId as String)
        return Unit
    }
}

/**
 * Two-argument choices of the chat's panels: [kind] 0 a profile's model for the open session, 1 a skill switched on or
 * off, 2 an MCP server switched on or off.
 */
class FlagCallback(private val viewModel: ChatViewModel2, private val kind: Int) : mp2 {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> viewModel.selectModel(first as String, second as String)
            1 -> viewModel.viewModelScope.launch(Dispatchers.IO) { SessionLoadCoroutine(viewModel, first as String, second as Boolean, 1)() }
            2 -> viewModel.viewModelScope.launch(Dispatchers.IO) { SessionLoadCoroutine(viewModel, first as String, second as Boolean, 0)() }
            else -> throw IllegalArgumentException("FlagCallback kind $kind")
        }
        return Unit
    }
}

/** The model picker's new profile (kind 1): its name, base URL, key and model. */
class ControllerCallback(@Suppress("UNUSED_PARAMETER") kind: Int, private val viewModel: ChatViewModel2) : op2 {
    override fun invoke(name: Any?, baseUrl: Any?, apiKey: Any?, model: Any?): Any? {
        viewModel.addModel(name as String, baseUrl as String, apiKey as String, model as String)
        return Unit
    }
}

/** The capabilities panel's effect (kind 3): the MCP servers are checked again while it is open. */
class DismissHandler(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, private val viewModel: ChatViewModel2) :
    mp2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { viewModel.refreshMcpServers() }
        @Suppress("UNCHECKED_CAST")
        return (body as Function1<Any?, Any?>).invoke(continuation)
    }
}

/** The capabilities panel's manage button (kind 7): the panel closes and the main screen turns to the settings. */
class PinHandler(private val onMode: ip2, private val shown: cs4<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : xo2 {
    override fun invoke(): Any? {
        shown.value = false
        onMode.invoke(ItemKind.Settings)
        return Unit
    }
}

/** The memory view's save (kind 18): the memory's value is written and the view closes. */
class ValueHandler(@Suppress("UNUSED_PARAMETER") kind: Int, private val viewModel: ChatViewModel2, private val selected: cs4<Any?>) : mp2 {
    override fun invoke(id: Any?, value: Any?): Any? {
        viewModel.updateMemory(id as String, value as String)
        selected.value = null
        return Unit
    }
}

/**
 * LaunchHandler's tasks on the chat's view model: [kind] 15 sets the session's approval mode, 16 opens a subagent
 * branch's run (its child session's messages).
 */
class LaunchBlock(
    private val viewModel: ChatViewModel2,
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            15 -> withContext(Dispatchers.IO) {
                viewModel.chatRepository.groupRepository.groupDao.setApprovalMode(first as String, (second as ApprovalKind).key)
                AccountStore.notifyChanged(viewModel.chatRepository.syncState)
            }
            16 -> viewModel.openSubagentBranch(first as ChatMessageEvent, second as String)
            else -> throw IllegalArgumentException("LaunchBlock kind $kind")
        }
    }
}
