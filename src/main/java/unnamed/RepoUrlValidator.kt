package unnamed

import java.io.File
import java.util.regex.Pattern

/**
 * 仓库 URL 校验器
 * 
 * 职责：
 * - 输入验证：验证 HTTPS/SSH URL 格式
 * - 格式检查：确保 URL 符合 Git 仓库地址规范
 * 
 * 支持的格式：
 * - HTTPS: https://github.com/user/repo 或 http://...
 * - SSH: git@github.com:user/repo.git 或 ssh://git@github.com/user/repo.git
 * 
 */
internal class RepoUrlValidator(
    private val owner: CallManager,
    private val url: String,
    private val urlType: RepoUrlType,
    private val listener: ip2,
) {
    /** What is wrong with the address's format, in the words [validate] throws; null when it is well formed. The import form shows it. */
    fun formatError(): String? {
        val trimmedUrl = url.trim().toString()
        // Only prefixes and the short SSH form are checked; host and path are not validated.
        val isValid = when (urlType) {
            RepoUrlType.HTTPS -> {
                // HTTPS 地址必须以 http:// 或 https:// 开头
                trimmedUrl.startsWith("https://") || trimmedUrl.startsWith("http://")
            }
            RepoUrlType.SSH -> {
                // SSH 地址支持两种格式：
                // 1. ssh://git@host/path/repo.git
                // 2. git@host:path/repo.git (简化格式)
                trimmedUrl.startsWith("ssh://") ||
                    Pattern.compile("^[A-Za-z0-9_.-]+@[A-Za-z0-9_.-]+:.+").matcher(trimmedUrl).matches()
            }
        }
        if (!isValid) {
            // URL 格式不正确
            val errorMessage = when (urlType) {
                RepoUrlType.HTTPS -> "HTTP 地址必须以 http:// 或 https:// 开头"
                RepoUrlType.SSH -> "SSH 地址必须使用 ssh:// 或 git@host:path 格式"
            }
            return errorMessage
        }
        return null
    }

    suspend fun validate(targetDir: File, force: Boolean) {
        val errorMessage = formatError()
        // error() throws IllegalStateException, so cloneRepo is never reached for a malformed
        // URL.
        if (errorMessage != null) error(errorMessage)
        owner.cloneRepo(targetDir, url, force, listener)
    }
}
