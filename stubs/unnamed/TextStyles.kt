package unnamed

/** Stand-in for Material3's Typography under a renamed name (UI host): the styles ComposeScreenLambda reads, a [Typography]. */
class TextStyles(styles: d78) : Typography(styles) {
    // titleMedium (bodyMedium is the Typography's bodyStyle)
    @JvmField val titleStyle: TextStyleSpec = titleMedium
}
