package unnamed

/** Stand-in for Compose's SolidColor brush under its obfuscated name (UI host). */
class m67(val color: Long)
