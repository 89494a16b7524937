package unnamed

/** Material3's Surface under a renamed holder (UI host). */
object Progress {
    // Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, mask)
    @JvmStatic
    fun surface(modifier: Any?, shape: DragState, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Any?, composer: gr2, changed: Int, mask: Int) =
        Surfaces.surface(modifier, RoundedShape((shape as u46).cornerDp), color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, mask)
}
