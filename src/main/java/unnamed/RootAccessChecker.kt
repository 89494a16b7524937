/*
 * Checks whether the detected privilege mode still works and returns the resulting SandboxState.
 * During CHECKING it returns PROOT without probing; otherwise it probes SystemProbe and, for ROOT,
 * runs a command through su. A non-PROOT mode that fails its check is saved as PROOT, reported
 * through a DEGRADED transition and returned as PROOT.
 */
package unnamed

import java.util.concurrent.TimeUnit
import unnamed.PermissionPhase as StatePhase
import unnamed.PrivilegeMode as ActionPair2

class RootAccessChecker internal constructor(
    private val fileStore: FileStore
) {
    internal suspend fun check(): SandboxState {
        if (fileStore.state.value.phase == StatePhase.CHECKING) {
            return SandboxState(ActionPair2.PROOT, true, false, false)
        }
        val mode = fileStore.detectRootState()
        // An exception or a permission status other than 0 counts as a failed probe.
        val isProbeSuccess = runCatching { SystemProbe.isAvailable() && SystemProbe.permissionStatus() == 0 }.getOrDefault(false)
        val isAuthorized = if (mode == ActionPair2.ROOT) {
            runCatching {
                val process = ProcessBuilder(fileStore.suCommand(), "-c", "echo ok").start()
                // A su call still running after 3 seconds is killed and, like any exception,
                // counts as unauthorized.
                if (!process.waitFor(3, TimeUnit.SECONDS)) {
                    process.destroyForcibly()
                    false
                } else process.exitValue() == 0
            }.getOrDefault(false)
        } else false
        // Usability per mode, by declaration order: the first is always usable,
        // the second needs the probe, the third needs a working su.
        val isActualRoot = when (mode.ordinal) {
            0 -> true
            1 -> isProbeSuccess
            2 -> isAuthorized
            else -> throw NoWhenBranchMatchedException()
        }
        if (mode == ActionPair2.PROOT || isActualRoot) {
            return SandboxState(mode, true, isProbeSuccess, isAuthorized)
        }
        val currentState = fileStore.resolveFallback()
        fileStore.store.preferences.setMode(ActionPair2.PROOT)
        val messageText = "${mode.label} 权限已失效，当前已安全降级为 PRoot"
        fileStore.transition(currentState, ActionPair2.PROOT, StatePhase.DEGRADED, messageText)
        return SandboxState(ActionPair2.PROOT, true, isProbeSuccess, isAuthorized)
    }
}
