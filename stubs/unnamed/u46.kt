package unnamed

/** Stand-in for Compose's RoundedCornerShape under its obfuscated name (UI host): one corner radius in dp. */
data class u46(override val cornerDp: Float) : WeakMap, qc8, OutlineShape, DragState
