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

    // AgentDebugLogScreen: the menu's six rows (their words are not in the first commit): three open a panel, two run an action, one picks
    @JvmField val menuOptionOneText = i61(TextContent("面板一"))
    @JvmField val menuOptionOneIcon = IconContent(RefreshKind.List)
    @JvmField val menuOptionTwoText = i61(TextContent("面板二"))
    @JvmField val menuOptionTwoIcon = IconContent(RefreshKind.List)
    @JvmField val menuOptionThreeText = i61(TextContent("面板三"))
    @JvmField val menuOptionThreeIcon = IconContent(RefreshKind.List)
    @JvmField val menuOptionFourText = i61(TextContent("操作一"))
    @JvmField val menuOptionFourIcon = IconContent(RefreshKind.Play)
    @JvmField val menuOptionFiveText = i61(TextContent("选择"))
    @JvmField val menuOptionFiveIcon = IconContent(RefreshKind.Check)
    @JvmField val menuOptionSixText = i61(TextContent("操作二"))
    @JvmField val menuOptionSixIcon = IconContent(RefreshKind.Play)
}

/** An icon as content: the host's plain shape, in the content colour. */
class IconContent(private val icon: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        IconView.icon(icon, null, c.k(uihost.Locals.contentColor) as Long, c, 0, 0)
        return Unit
    }
}
