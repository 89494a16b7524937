package unnamed

import uihost.TextContent

/** Stand-in for composable singletons under a renamed name (UI host): content lambdas the code passes as they are. */
object ComposableSingletons {
    // the close and collapse buttons' icons
    @JvmField val CLOSE_ICON: Function2<Any?, Any?, Any?> = IconContent(RefreshKind.Key)
    @JvmField val COLLAPSE_ICON: Function2<Any?, Any?, Any?> = IconContent(RefreshKind.Key)

    // the thinking-depth panel's note; its text is not in the first commit
    @JvmField val DEPTH_PANEL_CONTENT: Function2<Any?, Any?, Any?> = TextContent("")

    // the SSH connection card's copy button
    @JvmField val BUTTON_CONTENT = TextContent("复制命令")

    // AgentDebugLogScreen: the log panel's buttons
    @JvmField val refreshButtonContent = TextContent("刷新")
    @JvmField val exportButtonContent = TextContent("导出")
    @JvmField val clearLogsButtonContent = TextContent("清空")
}

/** An icon as content: the host's plain shape, in the content colour. */
class IconContent(private val icon: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        IconView.icon(icon, null, c.k(uihost.Locals.contentColor) as Long, c, 0, 0)
        return Unit
    }
}
