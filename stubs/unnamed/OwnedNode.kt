package unnamed

/** Stand-in for Compose UI's DelegatableNode under a renamed name: the owner it is attached to. */
interface OwnedNode {
    fun requireOwner(): Any
}
