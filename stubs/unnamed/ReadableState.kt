package unnamed

/** Compose's State under a renamed name (UI host): the host's states implement it. */
interface ReadableState<T> : ta7<T>
