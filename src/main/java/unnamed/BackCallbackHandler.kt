/*
 * Forwards predictive back gestures to animatable. Start, progress and cancel events each launch a
 * coroutine on scope to update or reset the back progress. A completed back press calls
 * onBackAction directly. The callback is enabled from construction.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BackCallbackHandler(
    val scope: CoroutineScope,
    val animatable: Animatable<SubThumbScrubberDimensions, AnimationVector2D>,
    val onBackAction: () -> Unit,
) : OnBackPressedCallback(true) {
    override fun handleOnBackCancelled() {
        scope.launch {
            animatable.resetBackProgress()
        }
    }
    override fun handleOnBackPressed() {
        onBackAction()
    }
    override fun handleOnBackStarted(backEvent: BackEvent) {
        scope.launch {
            animatable.startBackProgress(backEvent)
        }
    }
    override fun handleOnBackProgressed(backEvent: BackEvent) {
        scope.launch {
            animatable.updateBackProgress(backEvent)
        }
    }
}
