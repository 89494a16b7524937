package unnamed

/** Stand-in for Compose's ModifierNodeElement under its obfuscated name (UI host): [a] creates the node, [b] updates it. */
abstract class yo4<T> : NodeFactory<T>() {
    abstract fun a(): T

    abstract fun b(node: T)

    final override fun create(): T = a()

    final override fun update(node: T) {
        b(node)
    }
}
