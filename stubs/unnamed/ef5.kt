package unnamed

/** Stand-in for Compose's LineHeightStyle under its obfuscated name (UI host): the host lays text out with Android's line height. */
class ef5
