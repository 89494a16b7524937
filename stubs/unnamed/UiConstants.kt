package unnamed

/** R8-merged holder of Compose UI members under a renamed name (UI host): ComposeUiNode's setters and the alignments the connection panel reads. */
object UiConstants {
    // ComposeUiNode.SetModifier, SetCompositeKeyHash, SetResolvedCompositionLocals, SetMeasurePolicy, and the node's init block
    @JvmField val setModifier: PropertySetter = yg.n0
    @JvmField val setCompositeKeyHash: PropertySetter = yg.q0
    @JvmField val setCompositionLocals: PropertySetter = yg.o0
    @JvmField val setMeasurePolicy: PropertySetter = yg.p0
    @JvmField val keyHashUpdate: KeyHashSetter = yg.r0

    // Alignment.Start, CenterVertically, TopStart, Top
    @JvmField val start = HorizontalAlignment(-1.0f)
    @JvmField val centerVertically = VerticalAlignment(0.0f)
    @JvmField val topStart: BoxAlignment = la0(-1.0f, -1.0f)
    @JvmField val topAlignment = VerticalAlignment(-1.0f)
}
