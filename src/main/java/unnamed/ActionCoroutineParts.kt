package unnamed

import androidx.compose.runtime.MutableState

// The names ActionCoroutine's text kinds read; nothing in the first commit makes them.

/** Hears a text field's text and its selection. */
fun interface TextChangeHandler {
    fun onTextChanged(text: CharSequence, selection: Any?)
}

/** A text field's input session host (kind 2): its [session] and who hears its text. */
interface InputSessionHost {
    val session: HostInputSession
    val textHandler: Any?
}

/** An input session: prepared, then [ready] once its text went to the handler. */
interface HostInputSession {
    val editor: InputEditor
    val ready: MutableState<Boolean>

    fun prepare()
}

/** The session's editor: its text and selection now. */
interface InputEditor {
    fun snapshot(): InputSnapshot
}

class InputSnapshot(val text: CharSequence, val selection: Any?)
