/*
 * Fetches logs through the adb manager using the trimmed package name and level, raising a loading
 * flag and status text meanwhile, then publishes the result text or the failure message.
 */
package unnamed

internal suspend fun MainViewModel.fetchLogs(
    packageName: String,
    level: String,
    startAt: Char,
    startTime: String,
    endTime: Int,
) {
    loadingState.value = true
    statusState.value = "正在抓取日志…"
    runCatching {
        adbManager.fetch(
            LogRequest(
                packageName = packageName.trim(),
                level = level.trim(),
                startAt = startAt,
                startTime = startTime,
                endTime = endTime
            ),
            null
        )
    }.onSuccess { logResult ->
        resultState.value = logResult.text
        // An unfinished result reuses its own text as the status message.
        statusState.value = if (logResult.done) "日志抓取完成。" else logResult.text
    }.onFailure { e ->
        statusState.value = e.message ?: "日志抓取失败"
    }
    loadingState.value = false
}
