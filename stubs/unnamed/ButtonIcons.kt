package unnamed

import uihost.TextContent

/** Stand-in for composable singletons under a renamed name (UI host): the environment page's two buttons' content. */
object ButtonIcons {
    @JvmField val firstButtonContent = TextContent("刷新")
    @JvmField val secondButtonContent = TextContent("添加")
}
