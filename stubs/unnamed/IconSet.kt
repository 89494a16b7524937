package unnamed

/** Stand-in for Material's Icons.Default under a renamed name (UI host). */
class IconSet
