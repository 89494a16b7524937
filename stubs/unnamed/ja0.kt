package unnamed



/** Stand-in for Compose's horizontal Alignment under its obfuscated name (UI host): a bias -1..1. */
class ja0(horizontal: Float) : HorizontalAlignment(horizontal), ColumnAlignment
