package unnamed

/** Stand-in for Compose UI's DrawModifierNode under a renamed name. */
interface DrawNodeRef
