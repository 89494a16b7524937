package unnamed

/**
 * Statements on the agent's memories (AttachmentManager's database), one merged family of blocks
 * the database runtime runs on a connection (Database); [kind] picks the statement. Kind 9 deletes
 * the memory whose id is [key] (the chat's deleteMemory). Kind 8 (MessageSelectionTask's case 0,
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
        8 -> NotInFirstCommit("RequestLookup's statement 8").invoke()
        else -> throw IllegalArgumentException("RequestLookup kind $kind")
    }
}
