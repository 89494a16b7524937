package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

// Compose's text clipboard names, as DelayedRetryTask (the text field's copy) reads them, over Android's ClipboardManager.

/** Compose's PasswordVisualTransformation: a masked field, whose text is not copied. */
object MaskedTransformation

/** Compose's AnnotatedString as a copy takes it: its text. */
class RichText(val text: CharSequence)

enum class HandleMode { None, Selection, Cursor }

object SelectionText {
    // TextFieldValue.getSelectedText()
    fun selectedText(value: StateEvent): RichText {
        val start = minOf(ActionId.start(value.selection), ActionId.end(value.selection))
        val end = maxOf(ActionId.start(value.selection), ActionId.end(value.selection))
        return RichText(value.text.subSequence(start, end))
    }
}

object ClipConversions {
    // AnnotatedString.toClipEntry(): plain text
    fun toClipEntry(text: RichText): ClipData = ClipData.newPlainText("plain text", text.text)
}

/** Compose's platform clipboard over the context's ClipboardManager. */
class PlatformClipboard(private val context: Context) {
    fun setClip(entry: ClipData) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(entry)
    }
}
