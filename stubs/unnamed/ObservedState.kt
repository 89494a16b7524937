package unnamed

/** Stand-in for Compose's State under a renamed name (UI host); the host's states implement it. */
interface ObservedState<T> : ta7<T>
