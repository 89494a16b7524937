package unnamed

/** Compose graphics' Brush under a further renamed name (see [PaintBrush]). */
interface FillBrush : PaintBrush
