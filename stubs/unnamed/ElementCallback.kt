package unnamed

/** A callback an [ElementNode] keeps, under a renamed name. */
interface ElementCallback
