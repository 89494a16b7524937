package unnamed

/** The type of Compose's Composer.Empty sentinel under a renamed name (UI host): [te8] is one. */
interface EmptyValue
