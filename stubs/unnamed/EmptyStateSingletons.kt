package unnamed

import uihost.TextContent

/** Stand-in for composable singletons under a renamed name (UI host): the empty phrase list's add button content. */
object EmptyStateSingletons {
    @JvmField val clearFilterButtonContent = TextContent("＋ 新增")
}
