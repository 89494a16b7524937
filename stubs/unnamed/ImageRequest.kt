package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import uihost.EditSource

/**
 * Stand-in for Compose's TransformedTextFieldState under a renamed name (UI host): the host's text field
 * ([source]) and the transformed text it shows, if a transformation made one.
 */
class ImageRequest(val source: EditSource, private val wedgeAffinity: Int = 0) {
    /** The latest transformed text, or null while none was made. */
    val transformedFlow: MutableState<Any?>? = mutableStateOf(null)

    /** Where a cursor at an insertion goes: 0 before the inserted text, 1 after it. */
    fun affinity(): Int = wedgeAffinity

    // setTextAndPlaceCursorAtEnd(text): the field's whole text
    fun setText(text: CharSequence) {
        source.edit.setText(text)
        source.edit.setSelection(text.length)
    }

    companion object {
        // replaceSelectedText(state, text, clearComposition, ...): the text in place of the selection, the cursor after it
        @JvmStatic
        fun insertText(state: ImageRequest, text: CharSequence, clearComposition: Boolean, restartInput: Boolean, mask: Int) {
            val edit = state.source.edit
            val start = minOf(edit.selectionStart, edit.selectionEnd).coerceAtLeast(0)
            val end = maxOf(edit.selectionStart, edit.selectionEnd).coerceAtLeast(0)
            edit.text.replace(start, end, text)
        }
    }
}
