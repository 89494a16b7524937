package unnamed

/** Stand-in for Compose's TransformedTextFieldState.TransformedText under a renamed name (UI host). */
class TransformedValue(val value: StateEvent, val offsets: OffsetMapping) {
    val text: CharSequence get() = value.text
}
