package unnamed

/** Stand-in for Compose's AnnotatedString under a renamed name (UI host): the host's text fields carry plain text. */
class EditContent(@JvmField val text: String)
