/*
 * Two suspend helpers. One scrolls a list to its last item after a short pause. The other copies
 * the selected text to the clipboard and can collapse the selection.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun retryDelayed(target: ListScrollState, enabled: Boolean) {
    if (!enabled) return

    // The count is read again after the 80 ms delay, so items added meanwhile are reached. For
    // example, 5 items growing to 7 scrolls to index 6.
    if (target.layoutSnapshot().itemCount > 0) {
        delay(80L)
        val count = target.layoutSnapshot().itemCount
        if (count > 0) target.scrollToItem(count - 1)
    }
}

suspend fun retryChange(holder: ChangeHolder, enabled: Boolean) {
    var selected: RichText? = null
    // Only a non-empty selection outside a masked transformation is copied
    if (!ActionId.isCollapsed(holder.currentValue().selection) && holder.transformation !is MaskedTransformation) {
        selected = SelectionText.selectedText(holder.currentValue())
        if (enabled) {
            // The caret is placed at the selection's max end, so a selection of 3..8 becomes 8..8.
            val newPosition = ActionId.rangeMax(holder.currentValue().selection)
            val newChange = ChangeHolder.createValue(
                holder.currentValue().text,
                MathUtil.packRange(newPosition, newPosition)
            )
            holder.onValueChange.invoke(newChange)
            holder.setHandleState(HandleMode.None)
        }
    }

    // The clipboard is written only when text was captured and a clipboard is present.
    if (selected != null) {
        val clipboard = holder.clipboard
        if (clipboard != null) {
            val entry = ClipConversions.toClipEntry(selected)
            (clipboard as PlatformClipboard).setClip(entry)
        }
    }
}
