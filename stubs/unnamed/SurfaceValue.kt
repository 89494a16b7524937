package unnamed

/** Stand-in for Compose's Alignment.Horizontal as SurfaceElement (HorizontalAlignElement) keeps it, under a renamed name; [elevation] is its bias. */
interface SurfaceValue {
    val elevation: Float
}
