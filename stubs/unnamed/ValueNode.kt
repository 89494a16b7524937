package unnamed

/**
 * Stand-in for the node of ValueNodeElement and ValueNodeFactory (Compose ui) under a renamed name:
 * it reads from its [source] or [provider]; attached without effect.
 */
class ValueNode : ro4() {
    var source: ((Any?) -> Any?)? = null
    var provider: ((Any?, Any?, Any?) -> Any?)? = null

    // a new source: the host reads none until it is applied again
    fun onSourceChanged() {
    }
}
