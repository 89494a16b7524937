package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * The background-process list's view model (ScreenContentLambda kind 6): the processes [manager]
 * has registered, as [PluginInfo] rows, and whether a stop is under way ([busy]).
 */
internal class ProcessState(private val manager: ProcessManager) : ViewModel() {
    private val _processes = MutableStateFlow<List<PluginInfo>>(emptyList())
    val processes: StateFlow<List<PluginInfo>> get() = _processes
    private val _busy = MutableStateFlow(false)
    val busy: StateFlow<Boolean> get() = _busy

    init {
        refreshProcesses()
    }

    /** Drops the processes that have exited, then lists the others by start time. */
    fun refreshProcesses() {
        viewModelScope.launch { load() }
    }

    /** Stops [process] and lists the processes again. */
    fun stopProcess(process: PluginInfo) {
        if (_busy.value) return
        _busy.value = true
        viewModelScope.launch {
            try {
                manager.stopProcess(process.a)
                load()
            } finally {
                _busy.value = false
            }
        }
    }

    /** The log of [process]: the last lines it wrote (under its project's id when it has one). */
    fun log(process: PluginInfo): StateFlow<List<String>> = manager.getLogFlow(process.d ?: process.a)

    private suspend fun load() {
        manager.pruneStopped()
        val entries = manager.lock.withLock { manager.processes.values.sortedBy { it.startedAt } }
        _processes.value = entries.map { PluginInfo(it.id, it.projectId, if (it.process.isRunning()) "运行中" else "已退出") }
    }
}
