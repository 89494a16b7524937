package unnamed

/** Stand-in for an image's aspect-ratio holder under a renamed name. */
interface AspectRatioTarget {
    fun setAspectRatio(ratio: Float)
}
