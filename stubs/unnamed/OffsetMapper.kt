package unnamed

/** Compose's OffsetMapping under a renamed name: the build's OffsetMapping. */
typealias OffsetMapper = OffsetMapping
