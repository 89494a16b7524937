package unnamed

/** Compose's LazyListState under a renamed name (UI host). */
class FontFamilyHolder : j04()
