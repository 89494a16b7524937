package unnamed

import android.view.KeyEvent

/** Stand-in for Compose's KeyEvent_androidKt under a renamed name. */
object KeyEvents {
    /** The event's KeyEventType: 2 key down, 1 key up, 0 unknown. */
    @JvmStatic
    fun typeOf(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
