/*
 * Applies an incoming value to owner's text state, chosen by caseIndex: an autofill result, a full
 * replacement, or an insertion through TextInsertions; it returns false with no change when
 * disabled and true otherwise.
 */
package unnamed

import kotlinx.coroutines.launch

class AutofillTextHandler(
    val enabled: Boolean,
    val owner: ClipboardHost,
    val caseIndex: Int
) : (Any?) -> Boolean {

    override fun invoke(value: Any?): Boolean {
        when (caseIndex) {
            0 -> {
                val input = value as AutofillInput
                if (!enabled) return false

                val av = input.value
                val text = if (av.isText) av.textValue else null
                if (text != null) owner.textState.setText(text)

                // The flag is set and the task launched even when the autofill value is not text
                // and no text was set.
                owner.autofillApplied.value = true
                owner.scope().launch(block = TextFieldTask(owner, null, 3))
            }
            1 -> {
                val text = value as CharSequence
                if (!enabled) return false
                owner.textState.setText(text)
            }
            else -> {
                val text = value as CharSequence
                if (!enabled) return false
                TextInsertions.insert(owner.textState, text, false, false, 28)
            }
        }
        return true
    }
}
