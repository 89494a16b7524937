package unnamed

import uihost.TextContent

/**
 * Fixed content of some screens (ComposableSingletons); R8 merged Coil's AsyncImage in here too (UI host: an ImageView that
 * shows the request's data when it is a file on this device, decoded at once, no cache; other data shows the empty view).
 */
object l07 {
    // the scratchpad header's action button
    @JvmField val B0 = i61(NotInFirstCommit("the scratchpad's action button"))
    // the skill menu's first entry, for no skill
    @JvmField val R0 = i61(TextContent("无"))

    private val imageFactory = mi3 { android.widget.ImageView(it) }

    // AsyncImage(state, contentDescription, modifier, transform, onState, alignment, contentScale)
    @JvmStatic
    fun b(
        state: z30, contentDescription: String?, modifier: so4?, transform: ip2?, onState: ip2?, alignment: uihost.Bias?, contentScale: ge1?,
        composer: gr2, changed: Int, defaults: Int,
    ) {
        val data = (state.a as? f83)?.a ?: state.a
        uihost.Ui.leaf<android.widget.ImageView>(composer, imageFactory, modifier ?: po4.e) { view ->
            view.contentDescription = contentDescription
            view.scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
            view.setImageBitmap(if (data is java.io.File) android.graphics.BitmapFactory.decodeFile(data.path) else null)
        }
    }

    // ComposeSectionLambda kind 10: the top app bar's colour tokens (container surface, navigation icon, title and actions
    // onSurface, subtitle onSurfaceVariant) and kind 22's button content
    @JvmField val Z = ColorToken { it.p }
    @JvmField val b0 = ColorToken { it.q }
    @JvmField val a0 = ColorToken { it.q }
    @JvmField val d0 = ColorToken { it.s }
    @JvmField val e0 = ColorToken { it.q }
    @JvmField val c0 = ColorToken { it.p }
    @JvmField val c1 = NotInFirstCommit("the preset button's content")

    // ComposeSectionLambda kind 9: the sheet's drag modifier (its gesture is not in the first commit; the sheet stays put)
    @JvmStatic
    fun k(modifier: so4, motion: Motion?, shape: xo2, onDrag: ip2, onStart: xo2, onStop: xo2, onCancel: xo2, state: Any?, layer: ip2, defaults: Int): so4 =
        modifier
}
