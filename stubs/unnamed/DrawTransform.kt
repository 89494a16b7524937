package unnamed

/** Stand-in for Compose's DrawTransform under a renamed name. */
interface DrawTransform {
    fun translate(left: Float, top: Float)
}
