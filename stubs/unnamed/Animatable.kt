package unnamed

/** Compose animation's Animatable under its own name: the UI host's [AnimatableHolder]. */
typealias Animatable<T, V> = AnimatableHolder<T, V>
