package unnamed

/** Stand-in for the node of ConstantNodeElement (Compose text) under a renamed name; the host attaches it without effect. */
class ConstantNode : ro4() {
    var alignment: Any? = null
}
