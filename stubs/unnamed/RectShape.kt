package unnamed

/** Stand-in for Compose's RectangleShape under a renamed name (UI host): no rounded corners. */
class RectShape
