package unnamed

import android.widget.EditText
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import uihost.EditSource
import uihost.TextLayoutState

/**
 * Stand-in for Compose's TextFieldSelectionManager under a renamed name (UI host): the selection of the host's
 * text field, an EditText. The field shows its text as it is, so the offset mapping is the identity.
 */
class ChangeHolder(val edit: EditText) {
    private val source = EditSource(edit)

    /** The selection handle being dragged (a [HandleKind]), or null. */
    val draggingHandle: MutableState<Any?> = mutableStateOf(null)

    /** Where a dragged handle is, a window position, while one is dragged. */
    @JvmField var dragAt: PackedSize? = null

    val offsetMapping = OffsetMapping()

    val layoutState: TextLayoutState? get() = TextLayoutState(edit)

    fun dragPosition(): PackedSize? = dragAt

    fun currentValue(): StateEvent = source.current()

    fun transformedText(): TransformedValue? = TransformedValue(currentValue(), offsetMapping)
}
