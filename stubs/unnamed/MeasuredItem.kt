package unnamed

/** Stand-in for Compose's Placeable under a renamed name (UI host, ThreeLineDrawable): an [ExecutionContext]. */
open class MeasuredItem : ExecutionContext()
