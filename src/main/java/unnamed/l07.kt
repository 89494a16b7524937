package unnamed

import uihost.MissingContent
import uihost.TextContent

/** Fixed content of some screens (ComposableSingletons). */
object l07 {
    // the scratchpad header's action button
    @JvmField val B0 = i61(MissingContent("the scratchpad's action button"))
    // the skill menu's first entry, for no skill
    @JvmField val R0 = i61(TextContent("无"))
}
