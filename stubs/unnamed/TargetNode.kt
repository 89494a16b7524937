package unnamed

/** Stand-in for the node of TargetElement2 under a renamed name: it keeps its [target]; attached without effect. */
class TargetNode : ro4() {
    var target: Target? = null

    // LambdaDispatcher kind 0: the target it hands an event to and its last child target
    var eventTarget: EventTarget? = null
    var lastChildTarget: Any? = null
}
