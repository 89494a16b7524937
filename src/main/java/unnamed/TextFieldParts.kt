package unnamed

import android.content.ClipData
import android.view.autofill.AutofillValue
import kotlinx.coroutines.CoroutineScope

// What AutofillTextHandler and ClipboardPasteAction (Compose's text field node's autofill and paste) read that the first commit does not hold.

/** An autofill request's value as the text field receives it. */
class AutofillInput(val value: AutofillValue)

/** A paste as the text field receives it: the clip pasted. */
class PasteEvent(val clipData: ClipData)

/** Where a paste happens: none of its members is read. */
interface PasteContext

/** Compose's TransformedTextFieldState.replaceSelectedText under a renamed holder. */
object TextInsertions {
    @JvmStatic
    fun insert(state: ImageRequest, text: CharSequence, clearComposition: Boolean, restartInput: Boolean, mask: Int) =
        ImageRequest.insertText(state, text, clearComposition, restartInput, mask)
}

/** The task launched after an autofill ([kind] 3): its body is not in the first commit. */
@Suppress("FunctionName")
fun TextFieldTask(owner: ClipboardHost, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    notInFirstCommit("TextFieldTask kind $kind")
}

/** The task a clipboard node launches on its owner's clip ([kind] 5): its body is not in the first commit. */
@Suppress("FunctionName")
fun ScopedLaunchLambda(owner: ScopeOwner, node: ClipboardHost, before: Boolean, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    notInFirstCommit("ScopedLaunchLambda kind $kind")
}
