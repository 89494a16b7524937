package unnamed

/** Stand-in for Compose's SnapshotStateMap under its obfuscated name (UI host): [ExplicitSizeMap], so a SnapStore. */
class y57 : ExplicitSizeMap<Any?, Any?>()
