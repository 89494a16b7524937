package unnamed

import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import top.meltador.taixu.core.model.DoctorReport

/**
 * The Linux environment's view model: the RootFS (update check, update, health check), the shared
 * runtimes that can be cleaned, and commands and processes in the distro of [runner]; and, as a
 * MainViewModel, the wireless ADB client and the device logcat (DeviceToolsViewModel is its name on
 * the ADB page).
 */
open class CoroutineHost(val runner: CacheManager, val logger: Logger, adbManager: EmbeddedAdbManager) : MainViewModel(adbManager) {
    val cleaner = RuntimeCleaner(runner)
    val cleanableSource: RuntimeCleaner get() = cleaner

    val busy = MutableStateFlow(false)
    val lastError = MutableStateFlow<String?>(null)
    val updateInfo = MutableStateFlow<RootFsUpdateInfo?>(null)
    val updateFinished = MutableStateFlow(false)
    val installedInfo = MutableStateFlow<RootFsRecord?>(null)
    val healthStatus = MutableStateFlow<DoctorReport?>(null)
    val cleanables = MutableStateFlow<List<RuntimeEntry>>(emptyList())
    val commandResult = MutableStateFlow<InstallResult?>(null)

    /** ViewModelInitTask's runtime initialization (task 1): whether it runs, its job and what it runs. */
    val initializingFlow = MutableStateFlow(false)
    var initJob: kotlinx.coroutines.Job? = null
    val processRunner = RuntimeInitRunner()

    fun showStatus(text: String, error: Boolean) = showMessage(text, error)

    /** The device logcat panel's clear: ViewModelInitTask's task 0. */
    override fun clearDeviceLogcat() {
        viewModelScope.launch { runViewModelInitTask(0) }
    }

    /** The RootFS log's lines, and the last message shown to the user. */
    val log = MutableStateFlow<List<String>>(emptyList())
    val message = MutableStateFlow<String?>(null)

    /** Adds a line to the RootFS log; an error line is also the last error. */
    fun appendLog(text: String, isError: Boolean) {
        log.update { it + text }
        if (isError) lastError.value = text
    }

    fun showMessage(text: String, isError: Boolean) {
        message.value = text
        if (isError) lastError.value = text
    }

    /** After a cleanup: the command result is cleared and the cleanable runtimes read again. */
    suspend fun resetSession() {
        commandResult.value = null
        cleanables.value = cleanableSource.loadCleanable()
    }

    fun onStopped() = showMessage("进程已停止。", false)

    // The environment page's shell runner (its command line) and cleanup list, under the names
    // its controls call (ComposeScreenLambda2's kinds 5 and 6, where this is RuntimeViewModel)
    val commandInput = MutableStateFlow("")

    fun onCommandInputChanged(text: String) {
        commandInput.value = text
    }

    /** Runs the command line in the distro; its result shows in [commandResult]. */
    fun runCommand() {
        viewModelScope.launch { RuntimeTaskCoroutine2(this@CoroutineHost, commandInput.value).runCommand() }
    }

    /** Removes the shared runtime of type [name] (RuntimeTaskCoroutine2's cleanup); the list is read again after. */
    fun cleanRuntime(name: String) {
        viewModelScope.launch { RuntimeTaskCoroutine2(this@CoroutineHost, name).cleanup() }
    }

    /** Reads the runtimes that no tool uses again. */
    fun refreshUnusedRuntimes() {
        viewModelScope.launch(block = RootFsUpdateTask(this, 1))
    }

    // The device logcat panel (MainViewModel's state under this page's names): a capture or clear in
    // progress, the captured lines and the last status.
    val loadingFlow get() = loadingState
    val logText get() = resultState
    val statusText get() = statusState

    /** The distros installed, and the install page's running install: its progress (0..1), label and last failure. */
    val installedDistros = MutableStateFlow(runner.systems.installedNames())
    val installing = MutableStateFlow(false)
    val installProgress = MutableStateFlow(0f)
    val installLabel = MutableStateFlow<String?>(null)
    val installStatus = MutableStateFlow<String?>(null)

    /** The preset distros not installed yet. */
    fun installableDistros(installed: List<String>): List<LinuxDistro> = LinuxDistro.PRESETS.filter { it.id !in installed }

    /** Downloads [distro]'s RootFS through [mirror]'s route and installs it; one install runs at a time. */
    fun installDistro(distro: LinuxDistro, mirror: DownloadMirror) {
        if (installing.value) return
        installing.value = true
        installProgress.value = 0f
        installStatus.value = null
        installLabel.value = "正在下载并配置 ${distro.displayName()} RootFS..."
        viewModelScope.launch {
            val outcome = runner.installFromRegistry(distro.id, mirror.policy) { info ->
                val total = info.total
                if (total != null && total > 0) installProgress.value = info.downloaded.toFloat() / total
            }
            runner.refresh()
            installedDistros.value = runner.systems.installedNames()
            val error = outcome.error()
            if (error != null) installStatus.value = "${distro.displayName()} 安装失败：${error.message()}"
            installLabel.value = null
            installing.value = false
        }
    }

    /** The installed distros as the distro page's sandbox list shows them, the one in use marked. */
    fun sandboxes(installed: List<String>, current: String): List<SandboxInfo> = installed.map { SandboxInfo(it, it == current) }

    /** Reads the installed distros again. */
    fun refreshDistros() {
        installedDistros.value = runner.systems.installedNames()
    }

    /** Uninstalls the distro [name] (TaskCoroutine's uninstall); a refusal or failure shows in [installStatus]. */
    fun uninstallDistro(name: String) {
        viewModelScope.launch {
            val outcome = TaskCoroutine().uninstall(runner, name) as Outcome
            refreshDistros()
            installStatus.value = outcome.error()?.message()
        }
    }

    // AgentDebugLogScreen: the agent's local debug log, a file of the app's; whether the agent writes it, and its size
    val agentLogFile: File get() = File(runner.settings.context.filesDir, "agent-debug.log")
    val agentLoggingEnabled = MutableStateFlow(false)
    val agentLogSize = MutableStateFlow(0L)

    fun setAgentLoggingEnabled(enabled: Boolean) {
        agentLoggingEnabled.value = enabled
    }

    /** Reads the log's size again. */
    fun refreshAgentLogs() {
        agentLogSize.value = agentLogFile.length()
    }

    fun clearAgentLogs() {
        agentLogFile.delete()
        refreshAgentLogs()
    }

    // ChatActionHandler case 23: a text the host's screen sets (what reads it is not in the first commit)
    val hostState = MutableStateFlow("")
}

/** The Linux environment's view model under the name its runtime controls use. */
typealias RuntimeViewModel = CoroutineHost

/** What ViewModelInitTask's task 1 runs to initialize the runtime: nothing in the build starts that task, and its body is not in the first commit. */
class RuntimeInitRunner {
    suspend fun run(): Outcome = notInFirstCommit("the runtime initializer of ViewModelInitTask's task 1")
}
