package unnamed

import android.content.Context
import android.os.Build
import kotlinx.coroutines.flow.StateFlow
import top.meltador.taixu.core.model.AppUpdateInfo

/** The phantom process limit as the settings hub's status card shows it. */
enum class StatusState(@JvmField val label: String) {
    UNKNOWN("未检测"),
    LIMITED("限制生效中"),
    REMOVED("已解除限制"),
    UNSUPPORTED("当前系统无此限制"),
}

/** What a check of the phantom process settings found (PhantomStateMapping numbers them 1-4). */
enum class PhantomState { REMOVED, ACTIVE, UNSUPPORTED, UNKNOWN }

/** One check of Android 12+'s phantom process settings: the values read and the error, if any. */
data class PhantomCheckResult(
    @JvmField val state: PhantomState,
    @JvmField val maxProcesses: String?,
    @JvmField val monitorEnabled: String?,
    @JvmField val error: String?,
) {
    companion object {
        private const val MAX = "/system/bin/device_config get activity_manager max_phantom_processes"
        private const val MONITOR = "/system/bin/settings get global settings_enable_monitor_phantom_procs"
        private const val REMOVE = "/system/bin/device_config put activity_manager max_phantom_processes 2147483647; MAX_EXIT=\$?; " +
            "/system/bin/settings put global settings_enable_monitor_phantom_procs false; MONITOR_EXIT=\$?; " +
            "if [ \"\$MAX_EXIT\" -eq 0 ] || [ \"\$MONITOR_EXIT\" -eq 0 ]; then exit 0; else exit 1; fi"

        private const val RESTORE = "/system/bin/device_config delete activity_manager max_phantom_processes; " +
            "/system/bin/settings put global settings_enable_monitor_phantom_procs true"

        /** Runs [command] in sh; the output (stdout and stderr) and the exit code. */
        private fun shell(command: String): Pair<String, Int> = try {
            val process = ProcessBuilder("sh", "-c", command).redirectErrorStream(true).start()
            val out = process.inputStream.bufferedReader().use { it.readText() }.trim()
            out to process.waitFor()
        } catch (e: Exception) {
            (e.message ?: e.toString()) to -1
        }

        /** Reads both settings; the limit counts as lifted when either one is lifted. */
        @JvmStatic
        fun read(): PhantomCheckResult {
            if (Build.VERSION.SDK_INT < 31) return PhantomCheckResult(PhantomState.UNSUPPORTED, null, null, null)
            val (max, maxExit) = shell(MAX)
            val (monitor, monitorExit) = shell(MONITOR)
            if (maxExit != 0 && monitorExit != 0) {
                return PhantomCheckResult(PhantomState.UNKNOWN, null, null, max.ifEmpty { "无法读取系统设置" })
            }
            val maxValue = max.takeIf { maxExit == 0 && it.isNotEmpty() && it != "null" }
            val monitorValue = monitor.takeIf { monitorExit == 0 && it.isNotEmpty() && it != "null" }
            val lifted = (maxValue?.toLongOrNull() ?: 0L) >= Int.MAX_VALUE || monitorValue == "false"
            return PhantomCheckResult(if (lifted) PhantomState.REMOVED else PhantomState.ACTIVE, maxValue, monitorValue, null)
        }

        /** Restores the system's defaults; null when done, else what the shell said. */
        @JvmStatic
        fun restore(): String? {
            val (out, exit) = shell(RESTORE)
            return if (exit == 0) null else out.ifEmpty { "修改失败（退出码 $exit）" }
        }

        /** Lifts the limit; null when done, else what the shell said. */
        @JvmStatic
        fun remove(): String? {
            val exec = release()
            return if (exec.success) null else exec.errorMessage.ifEmpty { "修改失败（退出码 ${exec.exitCode}）" }
        }

        // CommandExecutionJob's shell: the check and the release
        fun readStatus(): PhantomCheckResult = read()

        fun release(): ExecResult {
            val (out, exit) = shell(REMOVE)
            return ExecResult(exit == 0, exit, out, out)
        }
    }
}

/** The keep-alive session of the phantom process section: whether it is on and what it reports. */
data class SessionInfo(@JvmField val enabled: Boolean?, @JvmField val status: String)

/** The update check read a release ([AppUpdateInfo.hasUpdate] says whether it is newer). */
data class UpdateAvailable(@JvmField val info: AppUpdateInfo) : UpdateState

/** The donation page's view model: the acknowledgements list under the name the page reads it by. */
class DonationViewModel(context: Context) : SponsorsViewModel(context) {
    @JvmField val sponsorState: StateFlow<SponsorsUiState> = uiState
}
