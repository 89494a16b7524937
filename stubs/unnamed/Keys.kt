package unnamed

import android.view.KeyEvent

/** Stand-in for Compose's Key companion under a renamed name: keys packed as KeyCodes packs them. */
object Keys {
    val ENTER = KeyCodes.of(KeyEvent.KEYCODE_ENTER)
    val BACKSPACE = KeyCodes.of(KeyEvent.KEYCODE_DEL)
    val SPACE = KeyCodes.of(KeyEvent.KEYCODE_SPACE)
    val ARROW_UP = KeyCodes.of(KeyEvent.KEYCODE_DPAD_UP)
    val ARROW_DOWN = KeyCodes.of(KeyEvent.KEYCODE_DPAD_DOWN)
    val ARROW_RIGHT = KeyCodes.of(KeyEvent.KEYCODE_DPAD_RIGHT)
    val ARROW_LEFT = KeyCodes.of(KeyEvent.KEYCODE_DPAD_LEFT)
    val HOME = KeyCodes.of(KeyEvent.KEYCODE_MOVE_HOME)
    val END = KeyCodes.of(KeyEvent.KEYCODE_MOVE_END)
    val PAGE_UP = KeyCodes.of(KeyEvent.KEYCODE_PAGE_UP)
    val PAGE_DOWN = KeyCodes.of(KeyEvent.KEYCODE_PAGE_DOWN)
    val FORWARD_DELETE = KeyCodes.of(KeyEvent.KEYCODE_FORWARD_DEL)
    val INSERT = KeyCodes.of(KeyEvent.KEYCODE_INSERT)
    val TAB = KeyCodes.of(KeyEvent.KEYCODE_TAB)
    val ESCAPE = KeyCodes.of(KeyEvent.KEYCODE_ESCAPE)

    /** Key equality. */
    @JvmStatic
    fun matches(key: Long, other: Long): Boolean = key == other
}
