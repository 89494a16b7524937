package unnamed

/** Stand-in for the node of ProviderNodeElement under a renamed name: it keeps a target callback; attached without effect. */
class ProviderNode : ro4() {
    var target: ip2? = null
}
