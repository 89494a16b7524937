package unnamed

import uihost.TextContent
import uihost.Ui

/**
 * Fixed content of some screens (ComposableSingletons): button words; a three-entry menu's labels
 * and icons, the MCP plugins header's buttons and an item composable, which are not in the first
 * commit but the refresh button's icon.
 */
object rc1 {
    // the detected local MCP server's add button
    @JvmField val y = i61(TextContent("添加"))
    // the two buttons side by side (ScreenContentLambda kind 27)
    @JvmField val m1 = i61(NotInFirstCommit("the first of two buttons' word"))
    @JvmField val n1 = i61(NotInFirstCommit("the second of two buttons' word"))
    // the sponsors page's retry
    @JvmField
    val v0: Function3<Any?, Any?, Any?, Any?> = { _: Any?, composer: Any?, _: Any? -> Ui.text(composer as gr2, "重试") }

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

    /** A labelled item of a scope (its composable is not in the first commit). */
    object Item {
        fun s(label: String, selected: Boolean, scope: oe1, content: Function3<*, *, *, *>, onClick: () -> Unit, composer: gr2, changed: Int) {
            NotInFirstCommit("the labelled item").invoke(composer, changed)
        }
    }

    // ComposeSectionLambda: kind 15's button content and the environment variable editor's confirm button content
    @JvmField val Y0 = NotInFirstCommit("the panel's button content")
    @JvmField val j0 = NotInFirstCommit("the variable editor's confirm button content")

    // ComposeSectionLambda kind 4: the project's memory panel (SettingsSectionLambda calls it ProjectPanel)
    @JvmStatic
    fun g(project: ProjectEntity, memory: x15?, entries: List<*>, onAction: ip2, onDismiss: ip2, composer: gr2, changed: Int) =
        ProjectScreenKt.ProjectPanel(project, memory, entries, onAction, onDismiss, composer, changed)
}
