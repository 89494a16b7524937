package unnamed

/** Stand-in for Compose's SheetValue under a renamed name. */
enum class SheetPosition { Hidden, Expanded, PartiallyExpanded }
