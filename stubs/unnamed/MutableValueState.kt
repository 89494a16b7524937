package unnamed

/** Stand-in for Compose's MutableState under a renamed name (UI host); the host's states implement it. */
interface MutableValueState<T> : ValueState<T> {
    override var value: T
}
