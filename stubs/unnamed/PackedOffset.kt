package unnamed

/** Compose UI's Offset under a renamed name: the same boxed value as [h05]. */
typealias PackedOffset = h05
