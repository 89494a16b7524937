package unnamed

import uihost.MissingContent
import uihost.TextContent
import uihost.Ui

/** Fixed content of some screens (ComposableSingletons): button words. */
object rc1 {
    // the detected local MCP server's add button
    @JvmField val y = i61(TextContent("添加"))
    // the two buttons side by side (ScreenContentLambda kind 27)
    @JvmField val m1 = i61(MissingContent("the first of two buttons' word"))
    @JvmField val n1 = i61(MissingContent("the second of two buttons' word"))
    // the sponsors page's retry
    @JvmField
    val v0: Function3<Any?, Any?, Any?, Any?> = { _: Any?, composer: Any?, _: Any? -> Ui.text(composer as gr2, "重试") }
}
