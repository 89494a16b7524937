package unnamed

/** Stand-in for Compose UI's Placeable under a renamed name. */
interface PlaceableItem
