package unnamed

/**
 * Fixed content of some settings screens (ComposableSingletons): a three-entry menu's labels and
 * icons, the MCP plugins header's buttons, and an item composable; none is in the first commit
 * but the refresh button's icon.
 * Also the sponsors page's retry label.
 */
object rc1 {
    @JvmField val c = NotInFirstCommit("the menu's first label")
    @JvmField val d = NotInFirstCommit("the menu's first icon")
    @JvmField val e = NotInFirstCommit("the menu's second label")
    @JvmField val f = NotInFirstCommit("the menu's second icon")
    @JvmField val g = NotInFirstCommit("the menu's third label")
    @JvmField val h = NotInFirstCommit("the menu's third icon")
    // the MCP plugins' refresh button's icon (its IconButton runs the refresh)
    @JvmField val o = IconContent(RefreshKind.Refresh)
    @JvmField val p = NotInFirstCommit("the MCP plugins' add button content")
    @JvmField val q = NotInFirstCommit("the MCP plugins' second button content")
    @JvmField val k = Item

    @JvmField
    val v0: Function3<Any?, Any?, Any?, Any?> = { _: Any?, composer: Any?, _: Any? -> uihost.Ui.text(composer as gr2, "重试") }

    /** A labelled item of a scope (its composable is not in the first commit). */
    object Item {
        fun s(label: String, selected: Boolean, scope: oe1, content: Function3<*, *, *, *>, onClick: () -> Unit, composer: gr2, changed: Int) {
            NotInFirstCommit("the labelled item").invoke(composer, changed)
        }
    }
}
