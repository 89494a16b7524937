/*
 * Drives a bottom sheet's swipe state, launching hide or show on the given scope and calling the
 * callback when the sheet ends up hidden.
 */
package unnamed

import androidx.compose.material3.SheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ViewStateHandler(
        private val owner: PageSource,
        private val callback: () -> Unit,
        private val scope: CoroutineScope
) {
        fun onHidden() {
                // If the state vetoes the change to Hidden, nothing is launched.
                if (owner.swipeState.confirmValueChange(SheetValue.Hidden)) {
                        scope.launch { owner.swipeState.hide() }
                                .invokeOnCompletion {
                                        // This check runs once the hide job ends, even if it was
                                        // cancelled, so the callback fires only if the sheet
                                        // really reached Hidden.
                                        if (owner.swipeState.currentValue.value == SheetValue.Hidden) {
                                                callback()
                                        }
                                }
                }
        }

        fun onStateChanged() {
                // Branches on the declaration order of the current sheet value
                when (owner.swipeState.currentValue.value.ordinal) {
                        1 -> callback()
                        2 -> scope.launch { owner.swipeState.show() }
                        else -> scope.launch { owner.swipeState.hide() }
                }
        }
}
