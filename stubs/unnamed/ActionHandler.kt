package unnamed

/** Compose's text input action callbacks (ime action, text changes) under a renamed name (UI host). */
open class ActionHandler
