package unnamed

/** Stand-in for Compose's LegacyTextFieldState under a renamed name (UI host): the field's text as [content]. */
class EditState(@JvmField val content: EditContent)
