package unnamed

/** Stand-in for Compose's LegacyTextFieldState under a renamed name; the UI host makes none (its text field is an EditText). */
interface FieldState {
    fun hasFocus(): Boolean
}
