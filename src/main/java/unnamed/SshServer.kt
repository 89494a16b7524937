package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.net.Inet4Address
import java.net.NetworkInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uihost.Spacing
import uihost.Ui

// The SSH server screen (AppUtilities.sshServerScreen): the Linux environment's SSH server (SshServerHost), on the port
// and with the account the settings hold.

/** The server's settings: the device's address, the port, the login user and whether a password is set. */
data class AgentPanel(@JvmField val address: String, @JvmField val port: Int?, @JvmField val username: String, @JvmField val passwordSet: Boolean)

/** Where the server stands. */
sealed class AgentState

object StatePaused : AgentState()

object StateInstalling : AgentState()

object StateStarting : AgentState()

object StateRunning : AgentState()

class StateFailed(@JvmField val reason: String) : AgentState()

/**
 * The SSH server's view model: [start] runs the environment's SSH server (SshServerHost) in the current distro on the
 * port and with the account of the settings, [stop] ends it, and so does leaving the page. Its settings (SshPortAction
 * writes them: the user, the password and the port) are checked before they are taken; a change reaches a running
 * server by a restart. [message] is the last note for the user, [permission] the permission it asks for (null when
 * none), [logState] the server's log and [extraState] the command that connects to it.
 */
class ViewModelHolder(private val runtime: CacheManager) : ViewModel(), AppOwner {
    private val store = runtime.settings
    private var server: SshServerHost? = null

    @JvmField
    val config = MutableStateFlow(panel())
    @JvmField
    val status = MutableStateFlow<AgentState>(StatePaused)
    @JvmField
    val busy = MutableStateFlow(false)
    @JvmField
    val message = MutableStateFlow<String?>(null)
    @JvmField
    val permission = MutableStateFlow<String?>(null)
    @JvmField
    val logState: StateFlow<List<String>> = runtime.processes.getLogFlow(LOG_ID)
    @JvmField
    val extraState = MutableStateFlow(connectCommand(config.value))

    /** The settings SshPortAction writes: the user (primary), the password (secondary) and the port. */
    override val settings: OwnerSettings = object : OwnerSettings {
        override val repository get() = store

        // An app's state (ToolStateFlowLambda's case 1) is no part of the SSH server's settings.
        override fun observeStatus(packageName: String) = notInFirstCommit("the SSH settings' app status")
        override fun observeConfig(packageName: String) = notInFirstCommit("the SSH settings' app config")
        override fun observeOptions(packageName: String) = notInFirstCommit("the SSH settings' app options")
        override fun observeExtras(packageName: String) = notInFirstCommit("the SSH settings' app extras")

        override fun updatePrimary(value: String, continuation: Continuation<Any?>): Any? = write(continuation) {
            val user = value.trim()
            check(user.isNotEmpty() && user.all { it.isLetterOrDigit() || it == '_' || it == '-' }) { "用户名只能包含字母、数字、- 和 _" }
            store.setSshUsername(user)
        }

        override fun updateSecondary(value: String, continuation: Continuation<Any?>): Any? = write(continuation) { store.setSshPassword(value) }

        override fun updatePort(port: Int, continuation: Continuation<Any?>): Any? = write(continuation) {
            check(port in 1..65535) { "请输入有效的 SSH 端口" }
            if (port < 1024) {
                permission.value = "root"
                error("端口 $port 需要 root 权限，请使用 1024 以上的端口")
            }
            store.setSshPort(port)
        }
    }

    fun consumeMessage() {
        message.value = null
        permission.value = null
    }

    /** Runs [action] (a SshPortAction on this owner); what it could not take is said in [message]. */
    fun save(action: Any) = work {
        @Suppress("UNCHECKED_CAST")
        runCatching { (action as suspend () -> Any?).invoke() }.onFailure { message.value = it.message }
    }

    fun start() = work { launchServer() }

    fun stop() = work { stopServer() }

    override fun onCleared() {
        stopServer()
    }

    private suspend fun launchServer() {
        status.value = StateStarting
        val panel = config.value
        val host = SshServerHost(runtime.distro, runtime.currentSystem.value, panel.port ?: store.sshPort(), panel.username, store.sshPassword(),
            File(store.context.filesDir, "ssh/host_key"), { runtime.processes.appendLog(LOG_ID, it) })
        runCatching { withContext(Dispatchers.IO) { host.start() } }.fold(
            {
                server = host
                status.value = StateRunning
                if (!panel.passwordSet) message.value = "尚未设置登录密码，设置后才能登录"
            },
            {
                if (it is CancellationException) {
                    host.stop()
                    throw it
                }
                fail("SSH 服务启动失败：" + it.message)
            },
        )
    }

    private fun stopServer() {
        server?.stop()
        server = null
        status.value = StatePaused
    }

    /** Takes the settings as now written; a running server starts again with them. */
    private suspend fun refresh() {
        val panel = panel()
        config.value = panel
        extraState.value = connectCommand(panel)
        if (server != null) {
            stopServer()
            launchServer()
        }
    }

    private fun panel() = AgentPanel(localAddress(), store.sshPort(), store.sshUsername(), store.sshPassword().isNotEmpty())

    private fun write(continuation: Continuation<Any?>, block: suspend () -> Unit): Any? =
        suspend { block(); refresh() }.startCoroutineUninterceptedOrReturn(continuation)

    private fun fail(reason: String) {
        status.value = StateFailed(reason)
        message.value = reason
    }

    private fun work(block: suspend CoroutineScope.() -> Unit) {
        if (busy.value) return
        busy.value = true
        viewModelScope.launch {
            try {
                block()
            } finally {
                busy.value = false
            }
        }
    }

    private companion object {
        const val LOG_ID = "sshd"

        fun connectCommand(panel: AgentPanel) = "ssh ${panel.username}@${panel.address} -p ${panel.port}"

        /** The device's first IPv4 address other than the loopback one, else the loopback one. */
        fun localAddress(): String = runCatching {
            NetworkInterface.getNetworkInterfaces().toList().flatMap { it.inetAddresses.toList() }
                .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }?.hostAddress
        }.getOrNull() ?: "127.0.0.1"
    }
}

/** The first value of the port (kind 8) or user (kind 9) field: the one configured. */
class ConfigFieldInit(private val config: StateHolder<Any?>, private val kind: Int) : Callback {
    override fun invoke(): Any? {
        val panel = config.value as AgentPanel
        return vu2.y(if (kind == 8) panel.port?.toString() ?: "" else panel.username)
    }
}

/** When the configured port (kind 4) or user (kind 5) changes, its field shows it. */
class ScopeContent(private val config: StateHolder<Any?>, private val field: StateHolder<Any?>, completion: Any?, private val kind: Int) : PairCallback {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val panel = config.value as AgentPanel
        field.value = if (kind == 4) panel.port?.toString() ?: "" else panel.username
        return Unit
    }
}

/** The view model's consumeMessage as a function reference. */
class ConsumerRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), LifecycleScope, Callback {
    override fun invoke(): Any? {
        (boundReceiver as ViewModelHolder).consumeMessage()
        return Unit
    }
}

/** Kind 13: the message dialog's button, which leaves the message. */
class SlotContent(private val kind: Int, private val model: ViewModelHolder) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        Ui.button(c, { model.consumeMessage() }, filled = false) { Ui.text(c, "知道了") }
        return Unit
    }
}

/** Kind 12: the message dialog's title, which says when the message asks for a permission. */
class PermissionSlot(private val permission: StateHolder<Any?>, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Ui.text(composer as gr2, if (permission.value != null) "需要${permission.value}权限" else "提示", sizeSp = 20f)
        return Unit
    }
}

/** Kind 23: closes the password dialog; kind 8: opens a panel's dialog. */
class DismissAction(private val kind: Int, private val dialog: StateHolder<Any?>) : Callback, ActionCallback {
    override fun invoke(): Any? {
        dialog.value = kind == 8
        return Unit
    }
}

/** Kind 28: sets the password given (SshPortAction's secondary value) and closes the password dialog. */
class DispatchContent(private val kind: Int, private val model: ViewModelHolder, private val dialog: StateHolder<Any?>) : ValueCallback {
    override fun invoke(password: Any?): Any? {
        model.save(SshPortAction(model, password as String, null, 1))
        dialog.value = false
        return Unit
    }
}

/** Kind 2: removes the password (an empty one) and closes the password dialog. */
class SuspendContent(private val model: ViewModelHolder, private val dialog: StateHolder<Any?>, private val kind: Int) : Callback {
    override fun invoke(): Any? {
        model.save(SshPortAction(model, "", null, 1))
        dialog.value = false
        return Unit
    }
}

/** Kind 2: the screen's top bar: back, the title and where the server stands. */
class TitleBarContent(private val onBack: Callback, private val title: String, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        Ui.row(c, Ui.fillMaxWidth().F(Ui.padding(8f, 8f)), Spacing(8f, Spacing.START), Ui.centerVertically) {
            Ui.button(c, { onBack.invoke() }, filled = false) { Ui.text(c, "返回") }
            Ui.text(c, "SSH 服务", Ui.weight(1f), sizeSp = 20f, bold = true)
            Ui.text(c, title, color = Ui.colors(c).s, sizeSp = 14f)
        }
        return Unit
    }
}

/**
 * The screen's body: the address and the command that connects, the port and user fields, start or stop, the password,
 * and the server's log. Nothing that changes the server works while [disabled].
 */
class ActionsContent(
    private val disabled: Boolean,
    private val status: StateHolder<Any?>,
    private val config: StateHolder<Any?>,
    private val model: ViewModelHolder,
    private val passwordDialog: StateHolder<Any?>,
    private val context: Context,
    private val command: StateHolder<Any?>,
    private val portInput: StateHolder<Any?>,
    private val userInput: StateHolder<Any?>,
    private val log: StateHolder<Any?>,
) : np2 {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val scheme = Ui.colors(c)
        val panel = config.value as AgentPanel
        val running = status.value is StateRunning
        Ui.column(c, Ui.fillMaxSize().F(Ui.padding(16f)), Spacing(12f, Spacing.START)) {
            Ui.text(c, "地址：${panel.address}", sizeSp = 14f)
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.text(c, command.value as String, Ui.weight(1f), sizeSp = 13f, monospace = true)
                Ui.button(c, {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("ssh", command.value as String))
                }, filled = false) { Ui.text(c, "复制") }
            }
            field(c, portInput, "端口") { model.save(SshPortAction(it, model, null)) }
            field(c, userInput, "用户") { model.save(SshPortAction(model, it, null, 0)) }
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.button(c, { if (running) model.stop() else model.start() }, enabled = !disabled) { Ui.text(c, if (running) "停止" else "启动") }
                Ui.button(c, { passwordDialog.value = true }, enabled = !disabled, filled = false) {
                    Ui.text(c, if (panel.passwordSet) "修改密码" else "设置密码")
                }
            }
            val failed = status.value as? StateFailed
            c.e0(1)
            if (failed != null) {
                Ui.text(c, failed.reason, color = scheme.w, sizeSp = 13f)
            }
            c.r(false)
            Ui.text(c, (log.value as List<*>).takeLast(LOG_LINES).joinToString("\n"), color = scheme.s, sizeSp = 12f, monospace = true)
        }
        return Unit
    }

    private fun field(c: gr2, input: StateHolder<Any?>, label: String, save: (String) -> Unit) {
        c.e0(label.hashCode())
        Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
            uihost.Controls.textField(c, input.value as String, { input.value = it }, Ui.weight(1f), label, true)
            Ui.button(c, { save(input.value as String) }, enabled = !disabled, filled = false) { Ui.text(c, "保存") }
        }
        c.r(false)
    }

    private companion object {
        const val LOG_LINES = 20
    }
}
