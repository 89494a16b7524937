package unnamed

import android.view.View

/** Stand-in for Compose UI's view-based HapticFeedback under a renamed name: the feedback goes to [view]. */
class ViewHaptics(private val view: View) : Haptics {
    // performHapticFeedback(type): Compose's types are Android's HapticFeedbackConstants
    fun perform(type: Int) {
        view.performHapticFeedback(type)
    }
}
