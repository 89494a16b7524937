package unnamed

/** Stand-in for Compose's scroll animation request under a renamed name: the delta still to scroll. */
interface ScrollRequest {
    var delta: Float
}
