package unnamed

/**
 * Statements on the agent's memories (AttachmentManager's database), one merged family of blocks
 * the database runtime runs on a connection (Database); [kind] picks the statement. Kind 9 deletes
 * the memory whose id is [key] (the chat's deleteMemory); kind 7 reads the tasks of the session [key] (agent_tasks). Kind 8 (MessageSelectionTask's case 0,
 * which no first-commit screen starts) is not in the first commit.
 */
class RequestLookup(val key: String, val kind: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = when (kind) {
        9 -> {
            val statement = (connection as Database).prepare("DELETE FROM agent_memories WHERE id = ?")
            try {
                statement.bindText(1, key)
                statement.step()
                Unit
            } finally {
                statement.close()
            }
        }
        7 -> {
            val statement = (connection as Database).prepare("SELECT * FROM agent_tasks WHERE sessionId = ? ORDER BY createdAt")
            try {
                statement.bindText(1, key)
                fun column(name: String) = Cursor2.getColumnIndexOrThrow(statement, name)
                fun text(name: String): String? = column(name).let { if (statement.isNull(it)) null else statement.getText(it) }
                fun long(name: String): Long? = column(name).let { if (statement.isNull(it)) null else statement.getLong(it) }
                buildList {
                    while (statement.step()) {
                        add(
                            AgentTaskEntity(
                                text("id")!!, text("sessionId")!!, text("title")!!, text("description")!!, text("status")!!, long("createdAt")!!,
                                long("updatedAt")!!, text("errorMessage"), statement.getDouble(column("progress")).toFloat(), text("operationId"),
                                long("startedAt"), long("completedAt"), long("nextRunAt"), long("attemptCount")!!.toInt(), long("maxAttempts")!!.toInt(),
                                long("autoResume") != 0L, long("lastRound")!!.toInt(), long("maxRounds")!!.toInt(), text("statusDetail"),
                            ),
                        )
                    }
                }
            } finally {
                statement.close()
            }
        }
        8 -> NotInFirstCommit("RequestLookup's statement 8").invoke()
        else -> throw IllegalArgumentException("RequestLookup kind $kind")
    }
}
