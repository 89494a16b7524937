package unnamed

/** Stand-in for Compose's Key_androidKt under a renamed name: the Key of an Android key code. */
object KeyCodes {
    @JvmStatic
    fun of(nativeKeyCode: Int): Long = nativeKeyCode.toLong() shl 32
}
