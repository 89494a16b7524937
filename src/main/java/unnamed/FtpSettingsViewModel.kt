package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import top.meltador.taixu.core.datastore.SettingsStore

/**
 * The FTP server's page: starts and stops the server (CdpDebugger's FTP server) on the port and
 * with the account the settings hold, serving the current distro's files.
 */
class FtpSettingsViewModel(private val runtime: CacheManager, private val settings: SettingsStore) : ViewModel(), ActionOwner {
    private var server: CdpDebugger? = null

    val state = MutableStateFlow(FtpServerState(settings.ftpPort(), settings.ftpUsername(), false, settings.ftpPassword().isNotEmpty(),
        settings.ftpAnonymous(), settings.ftpReadOnly()))

    /** The server's last word (started, stopped, or why it could not start). */
    val message = MutableStateFlow<String?>(null)

    fun start() {
        if (server != null) return
        val config = FtpConfig(settings.ftpPort(), settings.ftpUsername(), settings.ftpPassword(),
            File(runtime.distro.rootfsPath(runtime.currentSystem.value)), settings.ftpAnonymous(), settings.ftpReadOnly())
        val started = CdpDebugger(config) { message.value = it }
        server = started
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { started.start() }.fold(
                { state.value = state.value.copy(port = config.port, username = config.username, running = true) },
                {
                    server = null
                    message.value = "FTP 服务启动失败：${it.message}"
                },
            )
        }
    }

    fun stop() {
        val running = server ?: return
        server = null
        running.stop()
        state.value = state.value.copy(running = false)
    }

    override fun onCleared() = stop()

    // the login rows (ComposeBlockLambda): each change is saved and shown; the server takes it when it starts next
    override fun savePort(port: Int) {
        state.value = state.value.copy(port = port)
        viewModelScope.launch { settings.setFtpPort(port) }
    }

    override fun setAnonymousAccess(enabled: Boolean) {
        state.value = state.value.copy(anonymousAccess = enabled)
        viewModelScope.launch { settings.setFtpAnonymous(enabled) }
    }

    override fun setReadOnly(enabled: Boolean) {
        state.value = state.value.copy(readOnly = enabled)
        viewModelScope.launch { settings.setFtpReadOnly(enabled) }
    }

    // FtpConfigCoroutine: the password and user rows
    override fun saveSetting(value: String) {
        state.value = state.value.copy(passwordSet = value.isNotEmpty())
        viewModelScope.launch { settings.setFtpPassword(value) }
    }

    override fun saveUsername(name: String) {
        state.value = state.value.copy(username = name)
        viewModelScope.launch { settings.setFtpUsername(name) }
    }
}
