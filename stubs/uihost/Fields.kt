package uihost

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import unnamed.gr2
import unnamed.mi3
import unnamed.so4

/** The host's text field (BasicTextField) as an EditText. */
object Fields {
    private val factory = mi3 { EditText(it) }

    // Reports the user's edits; the host's own updates of the text are not reported.
    private class Watcher : TextWatcher {
        var onChange: (String) -> Unit = {}
        var updating = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (!updating) onChange(s.toString())
        }
    }

    /**
     * A single- or multi-line field showing [value]; [onValueChange] gets each edit, [onImeAction]
     * the keyboard's action key ([imeAction] numbered as Compose's ImeAction).
     */
    fun textField(
        c: gr2, value: String, onValueChange: (String) -> Unit, modifier: so4, singleLine: Boolean, imeAction: Int,
        onImeAction: (() -> Unit)?, color: Long, sizeSp: Float,
    ) {
        val density = Ui.density(c)
        Ui.leaf<EditText>(c, factory, modifier) { edit ->
            val watcher = edit.tag as? Watcher ?: Watcher().also {
                edit.tag = it
                edit.addTextChangedListener(it)
                edit.isSingleLine = singleLine
                edit.background = null
                edit.imeOptions = when (imeAction) {
                    2 -> EditorInfo.IME_ACTION_GO
                    3 -> EditorInfo.IME_ACTION_SEARCH
                    4 -> EditorInfo.IME_ACTION_SEND
                    6 -> EditorInfo.IME_ACTION_NEXT
                    7 -> EditorInfo.IME_ACTION_DONE
                    else -> EditorInfo.IME_NULL
                }
            }
            watcher.onChange = onValueChange
            if (edit.text.toString() != value) {
                watcher.updating = true
                edit.setText(value)
                edit.setSelection(value.length)
                watcher.updating = false
            }
            edit.setTextColor(Colors.argb(color))
            edit.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, sizeSp * density.b() * density.o0())
            edit.setOnEditorActionListener { _, _, _ ->
                onImeAction?.invoke()
                onImeAction != null
            }
        }
    }

    /** Marks [ranges] of the text field just composed with a background colour. */
    fun highlight(c: gr2, ranges: List<IntRange>) {
        val text = (c.lastChild() as? EditText)?.text ?: return
        text.getSpans(0, text.length, android.text.style.BackgroundColorSpan::class.java).forEach { text.removeSpan(it) }
        for (range in ranges) {
            if (range.last < text.length) text.setSpan(android.text.style.BackgroundColorSpan(0x66ffd54f), range.first, range.last + 1, 0)
        }
    }
}

/** The ranges of a text field's text to mark (an output transformation that highlights); the host paints them behind the text. */
interface TextHighlights {
    fun ranges(text: String): List<IntRange>
}
