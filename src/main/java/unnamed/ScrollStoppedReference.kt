/*
 * Adapts a two-argument callback so that each call starts a scroll-settling coroutine on the
 * receiver's scope.
 */
package unnamed

import kotlinx.coroutines.launch

// Suspend-adapted reference to one of the receiver's scroll-stopped callbacks, picked by functionDelegate.
class ScrollStoppedReference(receiver: SyncHost, val functionDelegate: Int) : AdaptedMethodReference(2, 4, SyncHost::class.java, receiver, if (functionDelegate == 1) "onTrackpadScrollStopped" else "onMouseWheelScrollStopped", if (functionDelegate == 1) "onTrackpadScrollStopped-TH1AsA0(J)V" else "onMouseWheelScrollStopped-TH1AsA0(J)V"), Provider2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a Velocity or the cast throws; p2 is ignored.
        val packedValue = (p1 as Velocity).packedValue
        val viewModel = this.receiver as SyncHost
        // A value of 0 picks mouse wheel, and any other value picks trackpad.
        when (functionDelegate) {
            0 -> {
                viewModel.scopeOwner.coroutineScope().launch { viewModel.settleMouseWheelScroll(packedValue) }
            }
            else -> {
                viewModel.scopeOwner.coroutineScope().launch { viewModel.settleTrackpadScroll(packedValue) }
            }
        }
        // Returns at once without waiting for the launched settle to finish.
        return Unit
    }
}
