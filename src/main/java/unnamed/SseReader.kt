/*
 * Reads an MCP server-sent event stream for an SseConnectionManager; any kind other than 0 just
 * awaits the owner's completion. Lines starting with event: and data: are gathered, and each blank
 * line hands the gathered block to owner.dispatch. Every way out is a failure, including the
 * stream ending, so the owner is marked failed. Its completion and every pending deferred are then
 * completed exceptionally.
 */
package unnamed

class SseReader(
    private val owner: SseConnectionManager,
    private val kind: Int,
) {
    // kind 0 reads the event stream, any other kind waits on the owner's completion
    suspend fun run(): Any? = when (kind) {
        0 -> readEvents()
        else -> owner.completion.await()
    }

    private suspend fun readEvents() {
        val failure = runCatching {
            owner.connection.open().use { response ->
                if (!response.i0) error("MCP HTTP ${response.W}")
                val buffered = response.Z.S()
                var event = ""
                val data = ArrayList<String>()
                var totalSize = 0
                while (!buffered.b()) {
                    val line = buffered.v(1048576L).also {
                        // The +1 counts the line break, and totalSize resets after each dispatch,
                        // so the 4 shl 20 = 4194304 byte cap applies per event.
                        totalSize += it.toByteArray().size + 1
                        require(totalSize <= 4 shl 20) { "MCP SSE event is too large" }
                    }
                    when {
                        line.startsWith("event:") -> event = line.removePrefix("event:").trim()
                        line.startsWith("data:") -> data += line.removePrefix("data:").trimStart()
                        line.isBlank() -> {
                            owner.dispatch(event, data)
                            event = ""
                            data.clear()
                            totalSize = 0
                        }
                    }
                }
                error("SSE 连接已关闭")
            }
        }.exceptionOrNull()
        if (failure != null) {
            owner.failed = true
            owner.completion.completeExceptionally(failure)
            owner.pending.values.forEach { it.completeExceptionally(failure) }
            owner.pending.clear()
        }
    }
}
