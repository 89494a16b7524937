package unnamed

import uihost.TextContent

/** Button contents (ComposableSingletons). */
object ButtonLabels {
    @JvmField val copyLabel = TextContent("复制")

    // The debug run panel's action button: its words are not in the first commit
    @JvmField val nodeActionLabel = NotInFirstCommit("the debug run panel's button label")
}
