package unnamed

/** Stand-in for Compose UI's FocusOwner under a renamed name: the root of its focus tree. */
interface FocusSearchState {
    val rootNode: FocusNode
}
