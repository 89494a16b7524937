package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * One open terminal: its id, name, working directory, distro ([host]), process and the buffer its
 * output goes into. [lines] holds the buffer's latest lines.
 */
class FlowSource(
    val id: String,
    val name: String,
    val path: String,
    val host: String,
    val session: TerminalHandle,
    val buffer: AnsiTerminalBuffer,
) {
    private val linesState = MutableStateFlow<List<TerminalLine>>(emptyList())
    val lines: StateFlow<List<TerminalLine>> = linesState.asStateFlow()

    // Republishes the buffer's lines, after new output or a width change; the argument is unused.
    fun applyBufferLimit(unused: Any?) {
        @Suppress("UNCHECKED_CAST")
        linesState.value = synchronized(buffer) { buffer.toLines() as List<TerminalLine> }
    }

    // ActionDispatcher's name for the buffer
    val emulator: AnsiTerminalBuffer get() = buffer

    // ToolStateFlowLambda case 2: a terminal's content, by its name (not in the first commit)
    val content: Any? get() = notInFirstCommit("a terminal's content")

    companion object {
        fun fromName(name: String): FlowSource = notInFirstCommit("the terminal named $name")
    }
}
