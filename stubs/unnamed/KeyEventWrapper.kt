package unnamed

/** Stand-in for Compose's KeyEvent under a renamed name: the Android key event it wraps. */
class KeyEventWrapper(@JvmField val nativeEvent: android.view.KeyEvent)
