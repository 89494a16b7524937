package unnamed

/** Compose's LazyListScope under a renamed name: the UI host's lazy list scope (items/item in its companion). */
typealias LazyItemList = uihost.LazyScope
