package unnamed

/** Compose's TextFieldValue under a renamed name: the UI host's text field value. */
typealias EditorValue = uihost.TextFieldValue

/** The selection, start in the high 32 bits and end in the low. */
val EditorValue.selection: Long get() = W
