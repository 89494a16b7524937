package unnamed

/** Stand-in for Compose's LazyItemScope under a renamed name (UI host); the host's item scope ([BoxScope2]) is one. */
interface ItemScope : zw3
