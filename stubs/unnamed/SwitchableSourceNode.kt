package unnamed

/** Stand-in for the node of NodeElement2 under a renamed name: it reads from its source, which an update switches; attached without effect. */
class SwitchableSourceNode(private var source: NodeSource) : ElementNode() {
    fun setSource(source: NodeSource) {
        this.source = source
    }
}
