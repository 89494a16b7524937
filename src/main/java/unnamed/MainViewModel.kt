package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The device tools page's view model (DeviceToolsViewModel on the ADB page): the built-in
 * wireless ADB client of [adbManager] (discovery, pairing, connecting) and logcat captures over
 * its connection. [loadingState] is set while an action runs, [statusState] holds its last message
 * and [resultState] the captured log.
 */
open class MainViewModel(val adbManager: EmbeddedAdbManager) : ViewModel() {
    val loadingState = MutableStateFlow(false)
    val statusState = MutableStateFlow<String?>(null)
    val resultState = MutableStateFlow("")

    /** Looks for the phone's pairing and connect ports until the page goes. */
    fun startWirelessAdbDiscovery() = adbManager.startDiscovery()

    /** Pairs with the discovered pairing port using the six-digit [code] the phone shows. */
    fun pairWirelessAdb(code: String) = run {
        statusState.value = null
        if (adbManager.pair(code.trim())) statusState.value = "配对成功，可以连接了。"
    }

    /** Connects to the discovered connect port ([port] in place of its own, when given). */
    fun connectWirelessAdb(port: Int?) = run {
        statusState.value = null
        adbManager.connect(port)
    }

    /** Captures the log of [packageName] at [level] and above; [option] goes to logcat as is, [filter] keeps matching lines, [limit] the last lines. */
    fun captureLogs(packageName: String, option: String, level: Char, filter: String, limit: String) = viewModelScope.launch {
        fetchLogs(packageName, option, level, filter, limit.trim().toIntOrNull() ?: 0)
    }

    /** Empties the device's log buffer. */
    fun clearDeviceLogcat() = run {
        val result = adbManager.clearLogs()
        // On success the shown log is emptied; on failure the result message becomes the status.
        if (result.done) resultState.value = ""
        statusState.value = if (result.done) "设备 Logcat 缓冲区已清空。" else result.text
    }

    private fun run(block: suspend () -> Unit) {
        viewModelScope.launch {
            loadingState.value = true
            try {
                block()
            } finally {
                loadingState.value = false
            }
        }
    }

    override fun onCleared() = adbManager.stopDiscovery()
}

/** The ADB page's name for the device tools view model. */
class DeviceToolsViewModel(adbManager: EmbeddedAdbManager) : MainViewModel(adbManager)
