package unnamed

/** Stand-in for Material3's Typography under another renamed name (UI host): [Typography] with labelLarge. */
class TypographySet(styles: d78) : Typography(styles) {
    @JvmField val labelLarge: TextStyle = styles.m
}
