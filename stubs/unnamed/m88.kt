package unnamed

/** Stand-in for Compose's WindowInsets under its obfuscated name: fixed insets in dp (the host lays out no system bars). */
data class m88(val start: Float, val top: Float, val end: Float, val bottom: Float)
