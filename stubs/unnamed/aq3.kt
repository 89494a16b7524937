package unnamed

/** Stand-in for Compose's KeyboardActions under its obfuscated name (UI host): [onAction] runs on the IME action. */
class aq3(val onDone: Function1<Any?, Any?>?, val onAction: Function1<Any?, Any?>?, defaults: Int)
