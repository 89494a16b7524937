package unnamed

/** Compose's TextFieldValue under a renamed name (UI host): [ws7]. */
typealias InputText = ws7
