package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import top.meltador.taixu.core.model.DoctorReport

/**
 * The Linux environment's view model: the RootFS (update check, update, health check), the shared
 * runtimes that can be cleaned, and commands and processes in the distro of [runner]; and the
 * device logcat over the embedded ADB client [adbManager].
 */
class CoroutineHost(val runner: CacheManager, val logger: Logger, val adbManager: EmbeddedAdbManager) : ViewModel() {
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

    /** Reads the runtimes that no tool uses again. */
    fun refreshUnusedRuntimes() {
        viewModelScope.launch(block = RootFsUpdateTask(this, 1))
    }

    // The device logcat panel: a capture or clear in progress, the captured lines and the last status.
    val loadingFlow = MutableStateFlow(false)
    val logText = MutableStateFlow("")
    val statusText = MutableStateFlow<String?>(null)

    /**
     * Captures the connected device's logcat into [logText]: the lines of [packageName]'s process
     * (blank: all), with the further logcat [options], from [level] up, containing [contains], the
     * last [lines] (0: all). [statusText] tells how it went.
     */
    fun captureDeviceLogcat(packageName: String, options: String, level: Char, contains: String, lines: Int) {
        viewModelScope.launch {
            loadingFlow.value = true
            statusText.value = "正在抓取日志…"
            runCatching { adbManager.fetch(LogRequest(packageName.trim(), options.trim(), level, contains, lines), null) }
                .onSuccess { result ->
                    if (result.done) logText.value = result.text
                    statusText.value = if (result.done) "日志抓取完成。" else result.text
                }
                .onFailure { statusText.value = it.message ?: "日志抓取失败" }
            loadingFlow.value = false
        }
    }

    /** Clears the device's logcat buffer; the shown lines go with it. */
    fun clearDeviceLogcat() {
        viewModelScope.launch {
            loadingFlow.value = true
            val result = adbManager.clearLogcat()
            if (result.done) logText.value = ""
            statusText.value = if (result.done) "设备 Logcat 缓冲区已清空。" else result.text
            loadingFlow.value = false
        }
    }
}

/** The Linux environment's view model under the name its runtime controls use. */
typealias RuntimeViewModel = CoroutineHost
