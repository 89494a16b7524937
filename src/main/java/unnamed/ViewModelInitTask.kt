/*
 * Runs one of two host jobs by id. Id 0 calls readLogs and reports the outcome, and any other id
 * runs the runtime initializer. Both jobs raise a flag while they work.
 */
package unnamed

suspend fun CoroutineHost.runViewModelInitTask(taskId: Int) {
    when (taskId) {
        0 -> loadLogcat()
        else -> initializeRuntime()
    }
}

private suspend fun CoroutineHost.loadLogcat() {
    loadingFlow.value = true
    val result = adbManager.readLogs()
    if (result.success) {
        logText.value = ""
    }
    // On success the status is a fixed message saying the device Logcat buffer was cleared;
    // otherwise it is the result's own message.
    statusText.value = if (result.success) "设备 Logcat 缓冲区已清空。" else result.message
    loadingFlow.value = false
}

private suspend fun CoroutineHost.initializeRuntime() {
    initializingFlow.value = true
    try {
        when (val result = processRunner.run()) {
            is SuccessOutcome -> showStatus("初始化完成。", error = false)
            is FailureResult -> {
                logger.log("Runtime initialize failed: ${result.error.message}", null)
                showStatus("初始化失败，请检查网络与存储空间后重试", error = true)
            }
        }
    } finally {
        // The finally block resets the flag and clears initJob whether run returns or throws.
        initializingFlow.value = false
        initJob = null
    }
}
