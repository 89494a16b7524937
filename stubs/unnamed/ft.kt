package unnamed

/** Stand-in for Compose's AnnotatedString under its obfuscated name: its plain text. */
class ft(@JvmField val text: String) {
    /** The text under the name TextFieldValue's readers use. */
    @JvmField
    val U: String = text
}
