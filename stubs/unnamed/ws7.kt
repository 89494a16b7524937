package unnamed

/** Stand-in for Compose's TextFieldValue under its obfuscated name (UI host): the text and the cursor at its end. */
data class ws7(val text: String)
