/*
 * Persists one trimmed FTP field chosen by caseIndex: 0 saves the setting, 1 parses and saves the
 * port, and any other value saves the username.
 */
package unnamed

/**
 * 处理 FTP 配置的异步更新
 */
class FtpConfigCoroutine(
    val input: String,
    val owner: ActionOwner,
    val caseIndex: Int
) : suspend () -> Any? {

    constructor(owner: ActionOwner, input: String) : this(input, owner, 0)

    override suspend fun invoke(): Any? {
        when (caseIndex) {
            0 -> owner.ftpSettings.saveSetting(input.trim())
            1 -> {
                val portValue = input.trim().toIntOrNull()
                if (portValue != null) {
                    owner.ftpSettings.savePort(portValue)
                } else {
                    // Non-numeric input such as "abc" throws IllegalStateException, while " 2121 "
                    // trims to 2121 and is saved.
                    error("请输入有效的 FTP 端口")
                }
            }
            else -> {
                val trimmedValue = input.trim()
                // An all-space username is saved as "root".
                val normalizedInput = trimmedValue.ifBlank { "root" }
                owner.ftpSettings.saveUsername(normalizedInput)
            }
        }
        return Unit
    }
}
