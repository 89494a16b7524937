package unnamed

/** Compose's BorderStroke under a renamed name (UI host): width in dp and colour. */
data class BorderStrokeSpec(val widthDp: Float, val color: Long) : sb0
