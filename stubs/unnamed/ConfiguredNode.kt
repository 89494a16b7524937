package unnamed

/** Stand-in for the node of ConfiguredNodeElement (a Compose foundation interaction node) under a renamed name; attached without effect. */
class ConfiguredNode(
    first: Any?,
    second: Any?,
    third: Any?,
    options: EventBus2?,
    mode: NodeMode,
    key: NodeKey,
    flagA: Boolean,
    flagB: Boolean,
) : ro4() {
    private var options = options
    private var mode = mode
    private var key = key
    private var flagA = flagA
    private var flagB = flagB

    fun configure(first: Any?, second: Any?, third: Any?, options: EventBus2?, mode: NodeMode, key: NodeKey, flagA: Boolean, flagB: Boolean) {
        this.options = options
        this.mode = mode
        this.key = key
        this.flagA = flagA
        this.flagB = flagB
    }
}
