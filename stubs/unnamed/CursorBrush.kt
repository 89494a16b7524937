package unnamed

/** Stand-in for Compose's Brush under a renamed name, as the cursor paints with it. */
interface CursorBrush
