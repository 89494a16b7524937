package unnamed

import uihost.TextContent

/** Button contents (ComposableSingletons). */
object ButtonLabels {
    @JvmField val copyLabel = TextContent("复制")
}
