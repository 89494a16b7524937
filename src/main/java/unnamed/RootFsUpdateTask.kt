/*
 * Runs one of four RootFS maintenance jobs against a shared view model, chosen by kind: an update
 * check, loading the cleanable runtimes, a health check, or the RootFS update itself. The check,
 * health and update jobs raise the view model's busy flag first and lower it after either outcome,
 * and the update job also brackets its run with updateFinished. Results are reported through
 * appendLog, whose second argument is true on the failure paths, and through the logger.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// kind 0 checks for a RootFS update, 1 loads the cleanable runtimes, 2 runs the health check, others apply the RootFS update.
class RootFsUpdateTask(
    val viewModel: CoroutineHost,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                viewModel.busy.value = true
                viewModel.appendLog("正在检查 RootFS 的 OCI manifest…", false)
                runCatching {
                    val runner = viewModel.runner as RuntimeManager
                    // The check runs on the IO dispatcher and yields an outcome; a SuccessOutcome
                    // carries the update info, and any other outcome carries an error.
                    withContext(Dispatchers.IO, RuntimeTaskCoroutine(10, null, runner))
                }.onSuccess { result ->
                    when (result) {
                        is SuccessOutcome -> {
                            val info = result.value() as RootFsUpdateInfo
                            viewModel.updateInfo.value = info
                            if (info.updateAvailable) {
                                viewModel.appendLog("检测到 RootFS 新版本，可以更新。", false)
                            } else {
                                viewModel.appendLog("RootFS 已是最新版本。", false)
                            }
                        }

                        else -> {
                            viewModel.logger.log("RootFS update check failed: ${result.error()?.message}", null)
                            viewModel.appendLog("RootFS 更新检查失败，请检查网络后重试", true)
                        }
                    }
                }.onFailure {
                    // Exceptions thrown during the check, a failed cast among them, arrive here
                    // instead of in the outcome branch.
                    viewModel.logger.log("RootFS update check failed", it)
                    viewModel.appendLog("RootFS 更新检查失败，请检查网络后重试", true)
                }
                // Reached after success and failure alike, because runCatching keeps exceptions
                // from escaping.
                viewModel.busy.value = false
            }

            1 -> {
                // Leaves busy untouched; on failure cleanables keeps its previous value and the
                // error is only logged.
                runCatching {
                    viewModel.cleanableSource.loadCleanable()
                }.onSuccess {
                    viewModel.cleanables.value = it
                }.onFailure {
                    viewModel.logger.log("读取可清理 Runtime 失败", it)
                }
            }

            2 -> {
                viewModel.busy.value = true
                viewModel.lastError.value = null
                runCatching {
                    val runner = viewModel.runner as RuntimeManager
                    // Whatever the startup run returns is stored in healthStatus as it is.
                    withContext(Dispatchers.IO) { runner.startup.run() }
                }.onSuccess {
                    viewModel.healthStatus.value = it
                }.onFailure {
                    viewModel.logger.log("Health check failed", it)
                    viewModel.appendLog("健康检查失败，请确认运行时已就绪后重试", true)
                }
                viewModel.busy.value = false
            }

            else -> {
                val logger = viewModel.logger
                val runner = viewModel.runner
                val busy = viewModel.busy
                busy.value = true
                viewModel.lastError.value = null
                // updateFinished stays false for the whole run and turns true only after busy has
                // been cleared.
                viewModel.updateFinished.value = false
                runCatching {
                    (runner as RuntimeManager).updateRootFs()
                }.onSuccess { result ->
                    when (result) {
                        is SuccessOutcome -> {
                            viewModel.appendLog("RootFS 更新完成，用户数据已保留。", false)
                        }

                        else -> {
                            logger.log("RootFS update failed: ${result.error()?.message}", null)
                            viewModel.appendLog("RootFS 更新失败，已自动恢复旧版本；请稍后重试", true)
                        }
                    }
                    val manager = runner as RuntimeManager
                    // installedInfo is re-read from the store for the selected tag after both a
                    // successful and a failed outcome, but not when updateRootFs throws.
                    viewModel.installedInfo.value = manager.store.find(manager.selectedTag.value)
                }.onFailure {
                    logger.log("RootFS update failed", it)
                    viewModel.appendLog("RootFS 更新失败，请检查网络后重试", true)
                }
                busy.value = false
                viewModel.updateFinished.value = true
            }
        }
    }
}
