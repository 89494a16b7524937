/*
 * Runs one of four suspend jobs against a SelectionController, chosen by kind; the input is
 * ignored. Kind 0 resets the controller and pushes the visible text and selection to the input
 * session, and kind 1 waits for changes. Higher kinds collect observed flows into ToggleCollector,
 * deduplicated in two different ways.
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop

class FlowCollectorTask(
    val owner: SelectionController,
    val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val textState = owner.textState
                // textState is captured before the reset, and its visible value is read after the
                // reset, once for the text and once for the selection.
                owner.resetState()
                val session = owner.inputSession
                // Without an input session the reset still happens, but nothing is sent.
                if (session != null) {
                    val sequence = textState.visibleValue().text
                    val selection = textState.visibleValue().selection
                    (session as TextSession).updateText(sequence, selection)
                }
            }
            1 -> {
                owner.awaitChanges()
            }
            2 -> {
                // The first value is the current state, so only later changes are collected
                CoroutineSupport.observe(SyncErrorHandler(owner, 5))
                    .distinctUntilChanged(ValueEquivalence.instance)
                    .drop(1)
                    .collect(ToggleCollector(owner, 0))
            }
            else -> {
                // Unlike kind 2, values are deduplicated by a selected key and the first value is
                // not dropped, so the current state is collected too.
                CoroutineSupport.observe(SyncErrorHandler(owner, 4))
                    .distinctUntilChangedBy(KeySelector(25))
                    .collect(ToggleCollector(owner, 1))
            }
        }
    }
}
