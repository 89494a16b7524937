package unnamed

/** Compose's MutableState under a renamed name (UI host): [cs4]. */
typealias MutableValueHolder = cs4<Any?>
