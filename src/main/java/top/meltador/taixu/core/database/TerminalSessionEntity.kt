package top.meltador.taixu.core.database

/**
 * A row of terminal_sessions: a terminal to reopen, with its label, working directory and distro,
 * in sortOrder.
 */
data class TerminalSessionEntity(
    val sortOrder: Int,
    val createdAt: Long,
    val id: String,
    val label: String,
    val workingDirectory: String,
    val distributionId: String,
) {
    // SessionManager's names for label, workingDirectory and distributionId
    val name: String get() = label
    val path: String get() = workingDirectory
    val host: String get() = distributionId
}
