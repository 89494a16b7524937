package unnamed

/** Stand-in for Arrangement.spacedBy's alignment of a horizontal Alignment under its obfuscated name (UI host). */
class m10(val alignment: ja0)
