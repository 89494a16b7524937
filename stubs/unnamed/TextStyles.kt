package unnamed

/** Stand-in for Material3's Typography under a renamed name (UI host): the styles ComposeScreenLambda reads (titleStyle is titleMedium), a [Typography]. */
class TextStyles(styles: d78) : Typography(styles)
