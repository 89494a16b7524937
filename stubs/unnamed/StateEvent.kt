package unnamed

/**
 * Stand-in for Compose's TextFieldCharSequence under a renamed name (UI host): a text field's [text], its
 * [selection] (a packed TextRange) and the IME's [composition], if any.
 */
class StateEvent(val text: CharSequence, val selection: Long, val composition: PackedRange?) : CharSequence by text {
    override fun toString(): String = text.toString()
}
