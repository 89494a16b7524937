package unnamed

import android.content.Context
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The privilege modes (PRoot, Shizuku, root): the chosen and the active mode in the settings
 * ([config]), the state the startup check publishes, and the checks of each mode.
 * Built by ComponentProvider (case 45).
 */
class FileStore(
    val context: Context,
    val configRepository: ConfigRepository,
    val logger: Logger,
    val clipboardHelper: ClipboardHelper,
) : PrivilegeRepository {
    val config: ConfigRepository get() = configRepository

    /** The privilege state; until a check runs, PRoot is in force. */
    val permissionState = MutableStateFlow(
        PermissionUiState(PrivilegeMode.PROOT, PrivilegeMode.PROOT, PermissionPhase.ACTIVE, "PRoot 用户态模式无需额外授权")
    )

    /** The mode commands run in now. */
    val activeMode = MutableStateFlow(PrivilegeMode.PROOT)

    /** The mode the user chose, as the settings keep it. */
    suspend fun loadSavedMode(): ActionStatus = configRepository.dao.privilegeMode.first()

    /** Gives the Shizuku service's binder up to a second to arrive before it is checked. */
    suspend fun prepareShizuku() {
        repeat(10) {
            if (runCatching { ShizukuBridge.ping() }.getOrDefault(false)) return
            delay(100)
        }
    }

    /**
     * Checks root: su must run `echo ok` and succeed. A missing su means the device has no root; a
     * refusal, or a prompt left unanswered for 3 seconds, means root is not granted.
     */
    suspend fun checkModePermission(): PermissionCheck = withContext(Dispatchers.IO) {
        val process = try {
            ProcessBuilder(suCommand(), "-c", "echo ok").redirectErrorStream(true).start()
        } catch (e: IOException) {
            return@withContext CheckUnavailable(PrivilegeMode.ROOT, "未检测到 su，设备未 Root")
        }
        val granted = if (!process.waitFor(3, TimeUnit.SECONDS)) {
            process.destroyForcibly()
            false
        } else process.exitValue() == 0
        if (granted) CheckGranted(PrivilegeMode.ROOT, "Root 权限已恢复")
        else CheckDenied(PrivilegeMode.ROOT, "Root 权限未授予或已撤销")
    }

    fun applyMode(mode: ActionStatus) {
        activeMode.value = mode
    }

    fun updateState(target: ActionStatus, current: ActionStatus, phase: PermissionPhase, message: String) {
        permissionState.value = PermissionUiState(target, current, phase, message)
    }

    /** The privilege state the last check published. */
    override suspend fun fetchState(): PermissionUiState = permissionState.value

    /** RootAccessChecker's names: the privilege state, the settings, the chosen mode. */
    val state: StateFlow<PermissionUiState> get() = permissionState
    val store: ConfigRepository get() = configRepository

    suspend fun detectRootState(): ActionStatus = loadSavedMode()

    /** The mode kept as chosen when the check falls back to PRoot. */
    suspend fun resolveFallback(): ActionStatus = loadSavedMode()

    /** Commands run in [current] from now on, and the state says so. */
    fun transition(target: ActionStatus, current: ActionStatus, phase: PermissionPhase, message: String) {
        applyMode(current)
        updateState(target, current, phase, message)
    }

    /** The command run as su (the setting `su_command`). */
    suspend fun suCommand(): String = configRepository.dao.suCommand.first()

    /**
     * Chooses [mode] in the picker: it is kept as chosen and in use, then checked (RootAccessChecker);
     * where it is not granted the check falls back to PRoot.
     */
    suspend fun selectMode(mode: ActionStatus): SandboxState {
        configRepository.dao.updateModes(mode, mode)
        val result = RootAccessChecker(this).check()
        if (result.a == mode) transition(mode, mode, PermissionPhase.ACTIVE, "${mode.label} 模式已启用")
        return result
    }

    companion object {
        /**
         * Runs [command] as root (the su command the settings name; AdbTaskCoroutine kind 16). Under
         * PRoot or Shizuku no root shell is there and it fails.
         */
        @JvmStatic
        suspend fun runShell(store: FileStore, command: String): ExecResult = withContext(Dispatchers.IO) {
            if (store.activeMode.value != PrivilegeMode.ROOT) return@withContext ExecResult(false, -1, "", "需要 Root 权限")
            val process = ProcessBuilder(store.suCommand(), "-c", command).start()
            val stderrText = StringBuilder()
            val errThread = Thread { stderrText.append(process.errorStream.bufferedReader().readText()) }.apply { start() }
            val stdout = process.inputStream.bufferedReader().readText()
            errThread.join()
            val stderr = stderrText.toString()
            val code = process.waitFor()
            ExecResult(code == 0, code, stdout, stderr)
        }
    }
}
