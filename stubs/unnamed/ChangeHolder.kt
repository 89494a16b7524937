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

    // StateUpdateAction3: the toolbar's select all, its enabled check and its other action
    /** Select all is off while set. */
    @JvmField var locked = false

    /** The field's text field state: its text. */
    fun getState(): EditState = EditState(EditContent(edit.text.toString()))

    /** Puts a value's text and selection into the field. */
    @JvmField val onValueChange: ip2 = ip2 { next ->
        next as EditValue
        if (edit.text.toString() != next.text) edit.setText(next.text)
        edit.setSelection((next.selection shr 32).toInt(), next.selection.toInt())
        null
    }

    @JvmField var lastSelection: ActionId? = null

    @JvmField var value: EditValue = EditValue(edit.text.toString(), currentValue().selection, null)

    /** The floating toolbar's update: the host shows none. */
    fun refresh(show: Boolean) = Unit

    @JvmField var callback: ActionCallback? = null

    /** The field's visual transformation: masked for a password field, else none. */
    val transformation: Any?
        get() = if (edit.transformationMethod is android.text.method.PasswordTransformationMethod) MaskedTransformation else null

    /** Which selection handles show: the host draws none, so it is only kept. */
    var handleState: HandleMode = HandleMode.None
        private set

    fun setHandleState(mode: HandleMode) {
        handleState = mode
    }

    /** The clipboard a copy goes to: the platform's. */
    val clipboard: Any? get() = PlatformClipboard(edit.context)

    companion object {
        @JvmStatic
        fun createValue(content: EditContent, selection: Long): EditValue = EditValue(content.text, selection, null)

        // DelayedRetryTask passes the current value's text
        @JvmStatic
        fun createValue(text: CharSequence, selection: Long): EditValue = EditValue(text.toString(), selection, null)
    }
}
