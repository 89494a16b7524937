package unnamed

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

/**
 * A terminal session as SessionManager drives it: sizes are given rows first, and its output is
 * fed into a session's buffer.
 */
class TerminalHandle(val session: TerminalSession) {
    fun isAlive(): Boolean = session.isRunning()

    suspend fun writeInput(bytes: ByteArray) = session.write(bytes)

    suspend fun resize(rows: Int, cols: Int) = session.resize(cols, rows)

    suspend fun close() = session.close()

    /**
     * Decodes the output as UTF-8 (a character split between chunks waits for the rest), feeds it
     * to the target's buffer under the buffer's lock and republishes its lines, until the output
     * ends.
     */
    suspend fun pipeOutputTo(target: FlowSource) {
        val decoder = Charsets.UTF_8.newDecoder()
            .onMalformedInput(CodingErrorAction.REPLACE)
            .onUnmappableCharacter(CodingErrorAction.REPLACE)
        var pending = ByteArray(0)
        session.output().collect { chunk ->
            val input = ByteBuffer.wrap(pending + chunk)
            val chars = CharBuffer.allocate(input.remaining())
            decoder.decode(input, chars, false)
            pending = ByteArray(input.remaining()).also { input.get(it) }
            chars.flip()
            synchronized(target.buffer) {
                while (chars.hasRemaining()) target.buffer.processChar(chars.get())
            }
            target.applyBufferLimit(null)
        }
    }
}
