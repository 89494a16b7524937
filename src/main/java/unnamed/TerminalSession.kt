package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A running program with an input and an output stream, as the terminal and the stdio servers use it.
 */
interface TerminalSession {
    fun output(): Flow<ByteArray>

    fun isRunning(): Boolean

    suspend fun resize(cols: Int, rows: Int)

    suspend fun write(bytes: ByteArray)

    suspend fun close()
}
