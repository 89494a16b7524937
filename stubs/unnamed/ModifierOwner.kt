package unnamed

/** Stand-in for Compose foundation's OverscrollEffect under a renamed name. */
interface ModifierOwner
