package unnamed

/** Stand-in for the node of FloatValueElement under a renamed name: an amount and a tag; attached without effect. */
class FloatValueNode : ro4() {
    var amount = 0f
    var tag: Any? = null
}
