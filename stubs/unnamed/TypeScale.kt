package unnamed

/** Stand-in for Material3's Typography under a renamed name (UI host): the text styles a screen reads. */
class TypeScale {
    // titleMedium
    @JvmField val titleStyle = TextStyleSpec(16f, FontWeight(500))
}
