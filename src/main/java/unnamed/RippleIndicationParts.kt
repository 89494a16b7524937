package unnamed

/**
 * RippleIndicationNode's collection of its interaction source's presses, hovers and focus into its flags: the
 * interactions and the body are not in the first commit.
 */
suspend fun RippleIndicationNode.collectInteractions(): Unit = notInFirstCommit("the ripple's interaction collection")
