package unnamed

/** Stand-in for a Compose modifier node that keeps one callback (CallbackElement's), under a renamed name; the host attaches it without effect. */
class CallbackNode : ro4() {
    var callback: ip2? = null
}
