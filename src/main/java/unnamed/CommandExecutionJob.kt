/*
 * Both suspend extensions do shell work on the IO dispatcher while running is true, and finally
 * clears it even if a call throws. releaseAndRefresh sets message from the release outcome, then
 * reads status again into result.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ChatViewModel as SystemControlViewModel

/** 读取系统状态并写入结果，期间置运行标志。 */
internal suspend fun SystemControlViewModel.refreshStatus() {
    running.value = true
    try {
        result.value = withContext(Dispatchers.IO) { shell.readStatus() }
    } finally {
        running.value = false
    }
}

/** 执行解除命令，写入提示后重新读取系统状态。 */
internal suspend fun SystemControlViewModel.releaseAndRefresh() {
    running.value = true
    try {
        val exec = withContext(Dispatchers.IO) { shell.release() }
        // A failed release with a blank errorMessage falls back to text quoting its exit code.
        message.value = if (exec.success) "解除命令执行成功，已重新读取系统状态。" else exec.errorMessage.ifBlank { "解除失败（退出码 ${exec.exitCode}）" }
        result.value = withContext(Dispatchers.IO) { shell.readStatus() }
    } finally {
        running.value = false
    }
}
