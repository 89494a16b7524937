package unnamed

/** Compose's CompositionLocalMap under a renamed name (UI host): the same objects as [oc5]. */
interface LocalsMap : LocalValues
