package unnamed

/** Material3's ColorScheme under a renamed name (UI host): the theme's [b41]. */
typealias Palette = b41
