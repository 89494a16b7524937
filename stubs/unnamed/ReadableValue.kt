package unnamed

/** Compose's State under a renamed name: the build's FlagState, which the host's states implement. */
typealias ReadableValue<T> = FlagState<T>
