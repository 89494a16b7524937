package unnamed

/** Stand-in for Material3's Typography under its own name (UI host; Material3 is not on the class path): the styles of a [d78] a screen reads. */
class Typography(styles: d78) {
    @JvmField val bodyMedium: TextStyle = styles.k
    @JvmField val bodySmall: TextStyle = styles.l
    @JvmField val labelMedium: TextStyle = styles.labelMedium
}
