package unnamed

/** Compose foundation's Orientation under its name. */
enum class Orientation { Vertical, Horizontal }
