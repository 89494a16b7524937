package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A running terminal process: its output as byte chunks, its input, its size and its end.
 */
interface TerminalSession {
    fun output(): Flow<ByteArray>

    fun isRunning(): Boolean

    suspend fun resize(cols: Int, rows: Int)

    suspend fun write(bytes: ByteArray)

    suspend fun close()
}
