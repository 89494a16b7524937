package unnamed

/** A text field's change (kinds 2 to 5, the device logcat panel's fields): the state takes the new text. */
class d7(private val kind: Int, private val state: cs4<Any?>) : ip2 {
    override fun invoke(text: Any?): Any? {
        state.value = text
        return Unit
    }
}
