package unnamed

import uihost.Nodes

/** Stand-in for an R8-merged holder of Compose UI and theme members under a renamed name (UI host). */
object ComposeDefaults {
    @JvmField val setMeasurePolicy: NodeSetter = Nodes.setMeasurePolicy
    @JvmField val setLocalMap: NodeSetter = Nodes.setLocals
    @JvmField val setCompositeKeyHash: NodeSetter = Nodes.setKeyHash
    @JvmField val applyCompositeKey: KeyApplier = Nodes.initNode
    @JvmField val setModifier: NodeSetter = Nodes.setModifier

    // Alignment.Start, CenterVertically, Top, TopStart
    @JvmField val start = HorizontalAlignment(-1f)
    @JvmField val centerVertically = VerticalAlignment(0f)
    @JvmField val top = VerticalAlignment(-1f)
    @JvmField val topStart = la0(-1f, -1f)

    // the app theme's colours and text styles
    @JvmStatic
    fun colors(composer: UiComposer): AppColors = composer.consume(ColorsLocal.LOCAL) as AppColors

    @JvmStatic
    fun typography(composer: UiComposer): AppTypography = composer.consume(TypographyLocal.LOCAL) as AppTypography
}
