package unnamed

import uihost.TextContent

/** Button contents of the run panel and the build card (ComposableSingletons). */
object ActionLabels {
    @JvmField val primaryLabel = TextContent("运行")
    @JvmField val secondaryLabel = TextContent("打开链接")
    @JvmField val tertiaryLabel = TextContent("重新运行")
    @JvmField val logLabel = TextContent("复制日志")
}
