package unnamed

/** Compose UI's TraversableNode.TraverseDescendantsAction under a renamed name. */
enum class TraversalAction { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }
