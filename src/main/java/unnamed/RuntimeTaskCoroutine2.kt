/*
 * Runs three owner operations for one name: cleaning, running a shell command and stopping a
 * process. runCatching turns any throwable into a log entry plus an error message, and the first
 * two also update the owner's busy, lastError and result state.
 */
package unnamed

class RuntimeTaskCoroutine2(
    private val owner: CoroutineHost,
    private val name: String,
) {
    suspend fun cleanup() {
        // busy is set before the call and reset after it on every path, because runCatching holds
        // every throwable; lastError is cleared first.
        owner.busy.value = true
        owner.lastError.value = null
        runCatching {
            owner.cleaner.clean(name)
        }.onSuccess { outcome ->
            when (outcome) {
                is SuccessOutcome -> owner.showMessage("共享 Runtime 已清理。", false)
                else -> owner.showMessage("清理失败，请稍后重试", true)
            }
            // resetSession runs whenever clean returns without throwing, whether the outcome is a
            // success or not.
            owner.resetSession()
        }.onFailure { throwable ->
            owner.logger.log("Runtime cleanup failed", throwable)
            owner.showMessage("清理失败，请稍后重试", true)
        }
        owner.busy.value = false
    }

    suspend fun runCommand() {
        owner.busy.value = true
        owner.lastError.value = null
        runCatching {
            owner.runner.execute(ShellCommand(name))
        }.onSuccess { result ->
            owner.commandResult.value = result
        }.onFailure { throwable ->
            owner.logger.log("Command execution failed", throwable)
            // The previous result is cleared, so a failed run leaves no older output in
            // commandResult.
            owner.commandResult.value = null
            owner.showMessage("命令执行失败，请检查命令语法与运行时状态", true)
        }
        owner.busy.value = false
    }

    suspend fun stopProcess() {
        // Unlike the other two methods, this one leaves busy and lastError untouched. A runner
        // that is not a CacheManager makes the cast throw, and that case ends in onFailure.
        runCatching {
            (owner.runner as CacheManager).processes.stopProcess(name)
        }.onSuccess {
            owner.onStopped()
        }.onFailure { throwable ->
            owner.logger.log("Stop process failed", throwable)
            owner.showMessage("停止进程失败，请稍后重试", true)
        }
    }
}
