package unnamed

/** Stand-in for Compose graphics' Brush under a renamed name; the UI host paints solid colours only. */
interface PaintBrush
