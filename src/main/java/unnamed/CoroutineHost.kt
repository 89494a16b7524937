package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import top.meltador.taixu.core.model.DoctorReport

/**
 * The Linux environment's view model: the RootFS (update check, update, health check), the shared
 * runtimes that can be cleaned, and commands and processes in the distro of [runner].
 */
class CoroutineHost(val runner: CacheManager, val logger: Logger) : ViewModel() {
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
}

/** The Linux environment's view model under the name its runtime controls use. */
typealias RuntimeViewModel = CoroutineHost
