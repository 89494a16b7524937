package unnamed

import android.widget.EditText
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import uihost.EditSource
import uihost.HostNode

/**
 * Stand-in for Compose's text field decorator node (clipboard, autofill, focus) under a renamed name (UI host): [node]
 * is the host node it sits on, whose view is the host's text field.
 */
class ClipboardHost(@JvmField val node: HostNode) {
    private var nodeScope: CoroutineScope? = null

    /** Whether the copy just happened (StateFlowCollector kind 8 clears it when the tab changes). */
    @JvmField
    val copied = mutableStateOf(false)

    /** The field's text as Compose's TransformedTextFieldState gives it. */
    val textState: ImageRequest by lazy { ImageRequest(EditSource(node.view as EditText)) }

    /** Whether an autofill service filled the field. */
    val autofillApplied: MutableState<Boolean> = mutableStateOf(false)

    /** The text field's selection state: its reset is not in the first commit. */
    val selectionState = SelectionReset()

    class SelectionReset {
        fun reset(): Unit = notInFirstCommit("the text field selection's reset")
    }

    /** The node's coroutine scope, made on first use, on the main thread. */
    fun scope(): CoroutineScope = nodeScope ?: CoroutineScope(Dispatchers.Main + SupervisorJob()).also { nodeScope = it }

    fun nodeScope(): CoroutineScope = scope()

    /** What the node does before a paste (its toolbar and handles): not in the first commit. */
    fun prepareForPaste(): Unit = notInFirstCommit("the text field's paste preparation")
}
