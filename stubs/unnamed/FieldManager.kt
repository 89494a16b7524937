package unnamed

/** Stand-in for Compose's TextFieldSelectionManager under a renamed name (its value and offset mapping); the UI host makes none. */
interface FieldManager {
    val offsetMapping: Any?

    fun currentValue(): Any?
}
