package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The device tools page's view model (CoroutineHost and DeviceToolsViewModel add to it): the built-in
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

    /**
     * Captures the connected device's logcat into [resultState]: the lines of [packageName]'s
     * process (blank: all), with the further logcat [options], from [level] up, containing
     * [contains], the last [lines] (0: all).
     */
    fun captureDeviceLogcat(packageName: String, options: String, level: Char, contains: String, lines: Int) = viewModelScope.launch {
        fetchLogs(packageName, options, level, contains, lines)
    }

    /** Empties the device's log buffer. */
    open fun clearDeviceLogcat() = run {
        val result = adbManager.clearLogcat()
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

/** The ADB page's name for the device tools view model (CoroutineHost). */
class DeviceToolsViewModel(runner: CacheManager, logger: Logger, adbManager: EmbeddedAdbManager) : CoroutineHost(runner, logger, adbManager)
