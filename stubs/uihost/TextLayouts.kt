package uihost

import android.view.View
import android.widget.EditText
import unnamed.ActionSource
import unnamed.OffsetMapping
import unnamed.StateEvent

/** A modifier node of the host: the [view] it sits on, which is also its owner. */
class HostNode(val view: View) {
    val isAttached: Boolean get() = view.isAttachedToWindow
    val owner: View get() = view
}

/** The text of the host's text field ([edit]) as Compose's text field state gives it. */
class EditSource(val edit: EditText) {
    /** The text, its selection (start in the high 32 bits, end in the low) and no composition. */
    fun current(): StateEvent =
        StateEvent(edit.text.toString(), (edit.selectionStart.toLong() shl 32) or (edit.selectionEnd.toLong() and 0xffffffffL), null)
}

/** The text field's layout state (Compose's TextLayoutState) over [edit]: its text and its laid-out lines. */
class TextLayoutState(val edit: EditText) {
    val input = TextInput(edit)

    /** The field's current layout, or null before it is laid out. */
    fun currentLayout(): LayoutSnapshot? = edit.layout?.let { LayoutSnapshot(edit, TextLayout(it)) }
}

/** The text a layout was made from (Compose's TextDelegate): [text] as an annotated string without spans. */
class TextInput(private val edit: EditText) {
    val text: ActionSource? get() = ActionSource(edit.text.toString())
}

/** A text field's layout (Compose's TextLayoutResultProxy): [layout], placed where [edit] is in its window. */
class LayoutSnapshot(private val edit: EditText, val layout: TextLayout) {
    /** A window position (x and y packed as floats) in the layout's own coordinates. */
    fun toLocal(position: Long): Long {
        val at = IntArray(2)
        edit.getLocationInWindow(at)
        val x = Float.fromBits((position shr 32).toInt()) - at[0] - edit.totalPaddingLeft + edit.scrollX
        val y = Float.fromBits(position.toInt()) - at[1] - edit.totalPaddingTop + edit.scrollY
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}

/** Laid-out text (Compose's TextLayoutResult) over Android's [layout]: where each line is. */
class TextLayout(private val layout: android.text.Layout) {
    /** The lines (Compose's MultiParagraph). */
    val lines = this

    fun lineIndexAt(offset: Int): Int = layout.getLineForOffset(offset)
    fun lineTopY(line: Int): Float = layout.getLineTop(line).toFloat()
    fun lineBottomY(line: Int): Float = layout.getLineBottom(line).toFloat()
    fun lineStartX(line: Int): Float = layout.getLineLeft(line)
    fun lineEndX(line: Int): Float = layout.getLineRight(line)
}

/** The buffer an output transformation edits (Compose's TextFieldBuffer): its replacements go to [offsets]. */
class TextBuffer(text: CharSequence) {
    val builder = StringBuilder(text)
    val offsets = OffsetMapping()

    fun replace(start: Int, end: Int, text: CharSequence) {
        builder.replace(start, end, text.toString())
        offsets.replace(start, end, text.length)
    }
}

// The parts of Compose's SpanStyle: colour of the text, font style (1 italic), synthesis mode, baseline
// shift, scale and skew, decoration (1 underline, 2 line-through) and shadow.
class TextForeground(private val value: Long) {
    fun color(): Long = value
}

class FontStyle(@JvmField val style: Int)

class FontSynthesis(@JvmField val mode: Int)

class BaselineShift(@JvmField val multiplier: Float)

class TextGeometricTransform(@JvmField val scaleX: Float, @JvmField val skewX: Float)

class TextDecoration(@JvmField val mask: Int)

class Shadow(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float)
