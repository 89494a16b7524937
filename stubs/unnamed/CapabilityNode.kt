package unnamed

/** Stand-in for the node of CapabilityNodeElement under a renamed name: it owns its [capability] while attached. */
class CapabilityNode : ro4() {
    lateinit var capability: Motion
}
