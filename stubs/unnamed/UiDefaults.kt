package unnamed

import uihost.Nodes

/** Stand-in for an R8-merged holder of Compose UI and Material3 members under a renamed name (UI host). */
object UiDefaults {
    // ComposeUiNode's setters
    @JvmField val SET_MEASURE_POLICY: NodeSetter = Nodes.setMeasurePolicy
    @JvmField val SET_LOCALS: NodeSetter = Nodes.setLocals
    @JvmField val SET_KEY_HASH: NodeSetter = Nodes.setKeyHash
    @JvmField val NODE_CHECK: NodeCheck = Nodes.initNode
    @JvmField val SET_MODIFIER: NodeSetter = Nodes.setModifier

    // Alignment.Center, TopStart, CenterHorizontally, CenterVertically, Start, Top
    @JvmField val CENTER: BoxAlignment = la0(0f, 0f)
    @JvmField val TOP_START: BoxAlignment = la0(-1f, -1f)
    @JvmField val CENTER_HORIZONTALLY = HorizontalAlignment(0f)
    @JvmField val CENTER_VERTICALLY = VerticalAlignment(0f)
    @JvmField val START = HorizontalAlignment(-1f)
    @JvmField val TOP = VerticalAlignment(-1f)

    // MaterialTheme.colorScheme / typography
    @JvmStatic
    fun colors(composer: gr2): ColorScheme = composer.k(ColorSchemeLocal.LOCAL) as ColorScheme

    @JvmStatic
    fun typography(composer: gr2): Typography = composer.k(TypographyLocal.LOCAL) as Typography

    // SettingsSectionLambda: the setters and alignments under its names, and MaterialTheme.colorScheme
    @JvmField val SET_COMPOSITION_LOCALS: NodeSetter = Nodes.setLocals
    @JvmField val APPLY_KEY_HASH: NodeUpdate = Nodes.initNode
    @JvmField val ALIGN_START = HorizontalAlignment(-1f)
    @JvmField val ALIGN_END = HorizontalAlignment(1f)

    @JvmStatic
    fun colorScheme(composer: gr2): ColorScheme = colors(composer)
}
