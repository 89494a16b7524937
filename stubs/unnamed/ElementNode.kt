package unnamed

/** Stand-in for a Compose modifier node with a callback under a renamed name (ElementBinding's; the base of the other element nodes); attached without effect. */
open class ElementNode : ro4() {
    var callback: ElementCallback? = null
}
