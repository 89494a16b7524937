package unnamed

/** Stand-in for Compose's MutableState under a renamed name (UI host); the host's states implement it. */
interface MutableValue<T> : cs4<T>, FlagState<T>
