/*
 * Dispatches on kind: kind 0 takes a paste event and context, joins the clip's text items and
 * inserts them into the target host's text state, then returns true; any other kind takes a scope
 * owner and a Boolean, starts a coroutine on the target's node scope and returns Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

// kind 0 inserts the plain text of a pasted clip into the host; any other kind launches a coroutine on the node.
class ClipboardPasteAction(
    val target: ClipboardHost,
    val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Both arguments are cast without checks, so arguments of any other type end in a
                // ClassCastException.
                val pasteEvent = p1 as PasteEvent
                val pasteContext = p2 as PasteContext
                val node = target
                node.prepareForPaste()
                node.selectionState.reset()
                val clip = pasteEvent.clipData
                val itemCount = clip.itemCount
                var hasText = false
                // hasText becomes true once any item has non-null text and stays true; an empty
                // clip leaves it false, so nothing is inserted.
                for (i in 0..itemCount - 1) {
                    if (!hasText && clip.getItemAt(i).text == null) {
                        continue
                    }
                    hasText = true
                }
                // Join the text of all items that have any, one per line
                val text = if (hasText) {
                    buildString {
                        val count = clip.itemCount
                        var previous = false
                        for (i in 0..count - 1) {
                            val itemText = clip.getItemAt(i).text
                            if (itemText != null) {
                                // The newline is written only before the second and later text
                                // items, so items "a", null, "b" give "a\nb".
                                if (previous) append("\n")
                                previous = true
                                append(itemText)
                            }
                        }
                    }
                } else {
                    null
                }
                // Focus is requested even when the clip held no text.
                HostUtils.requestFocus(node)
                if (text != null) {
                    ImageRequest.insertText(node.textState, text, false, false, 30)
                }
                return true
            }
            else -> {
                val ownerClip = p1 as ScopeOwner
                val before = p2 as Boolean
                val focusOwner = target
                // UNDISPATCHED runs the block on the calling thread up to its first suspension
                // point.
                focusOwner.nodeScope().launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = ScopedLaunchLambda(ownerClip, focusOwner, before, null, 5)
                )
                return Unit
            }
        }
    }
}
