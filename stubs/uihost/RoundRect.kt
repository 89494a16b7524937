package uihost

/** Compose UI's RoundRect: a rectangle with one corner radius, in pixels. */
class RoundRect(val left: Float, val top: Float, val right: Float, val bottom: Float, val radius: Float)
