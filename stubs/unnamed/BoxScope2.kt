package unnamed

/** Stand-in for Compose's LazyItemScope under a renamed name (UI host). */
class BoxScope2 : zw3, ItemScope
