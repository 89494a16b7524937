package unnamed

/** Stand-in for Compose's AnnotatedString under its obfuscated name: its plain text. */
class ft(@JvmField val text: String)
