package unnamed

import android.view.View

/** Stand-in for Compose's PlatformHapticFeedback under a renamed name (UI host): haptic feedback on [view]. */
class ItemListStateImpl(private val view: View) : ItemListState {
    /** performHapticFeedback: [type] is one of Android's HapticFeedbackConstants (9 a text handle's move). */
    fun trigger(type: Int) {
        view.performHapticFeedback(type)
    }
}
