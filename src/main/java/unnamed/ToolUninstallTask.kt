/*
 * Suspend extensions on the tool view model wrap repository calls in error handling, and
 * ToolUninstallTask runs one of them by kind. Every failure is logged. An uninstall failure also
 * sets a user-facing error, and a failed log clear leaves the shown logs untouched. observeTool
 * follows runtime readiness: it streams stored logs while the runtime is ready and shows an empty
 * list otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

suspend fun ToolCenterViewModel.clearLogs(toolName: String) {
    try {
        repository.store.clearLogs(repository.rootDir(), toolName)
    } catch (exception: Exception) {
        logger.error("Failed to clear logs for $toolName: ${exception.message}", exception)
        // Returning here keeps the current log list on screen when the stored logs could not be
        // cleared.
        return
    }
    try {
        logsState.value = emptyList()
    } catch (exception: Exception) {
        logger.error("Failed to clear logs for $toolName: ${exception.message}", exception)
    }
}

suspend fun ToolCenterViewModel.uninstallTool(toolName: String) {
    try {
        repository.uninstall(toolName)
    } catch (exception: Exception) {
        logger.error("Tool uninstall failed: $toolName, ${exception.message}", exception)
        // This user-facing text asks the user to retry later or check the logs.
        errorState.value = "卸载「$toolName」失败，请稍后重试；可查看日志了解详情"
    }
}

suspend fun ToolCenterViewModel.verifyTool(toolName: String) {
    try {
        // A verification failure is only logged and sets no error state.
        repository.verify(toolName)
    } catch (exception: Exception) {
        logger.error("Tool verification failed: $toolName, ${exception.message}", exception)
    }
}

suspend fun ToolCenterViewModel.observeTool(toolName: String) {
    // Switches to the latest log stream whenever the runtime state changes
    (repository.runtime as LinuxRuntime).readyState.transformLatest { ready ->
        if (ready) {
            // emitAll suspends while the log flow runs, and transformLatest cancels it when a new
            // readiness value arrives.
            emitAll(repository.store.getLogs(repository.rootDir(), toolName))
        } else {
            emit(emptyList())
        }
    }.collect { logs ->
        logsState.value = logs
    }
}

/**
 * The tool pages' jobs as one coroutine body: kind 0 uninstalls [toolName], 1 clears its install
 * log, 2 verifies it, any other kind follows its install log.
 */
class ToolUninstallTask(
    val viewModel: ToolCenterViewModel,
    val toolName: String,
    val completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.uninstallTool(toolName)
            1 -> viewModel.clearLogs(toolName)
            2 -> viewModel.verifyTool(toolName)
            else -> viewModel.observeTool(toolName)
        }
    }
}
