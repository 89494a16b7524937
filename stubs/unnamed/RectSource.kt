package unnamed

/** Stand-in for Compose's rect provider (a Function0 of Rect) under a renamed name. */
interface RectSource : xo2
