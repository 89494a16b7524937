package unnamed

/** Stand-in for Compose's TextFieldValue under its obfuscated name (UI host): the text and the cursor at its end. */
data class ws7(val text: String) {
    // CaseDispatchFunction: TextFieldValue(text, selection) with the default mask of its composition
    constructor(text: String, selection: Long, defaults: Int) : this(text)

    /** The text as an annotated string, and the selection (the cursor at its end: start high, end low). */
    val a: ft get() = ft(text)
    val b: Long get() = (text.length.toLong() shl 32) or text.length.toLong()

    /** The IME composition: the host's fields keep none. */
    val composition: Any? get() = null
}
