package unnamed

/** Stand-in for Compose's LinkAnnotation under a renamed name (UI host): what a link in a text points at. */
interface LinkTarget
