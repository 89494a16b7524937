package unnamed

import uihost.Ui

// McpPanelBuilder's small list parts.

/** Kinds 26 and 27: a lazy list's key by index, [converter] applied to the item there. */
class KeyAdapterFunction(@Suppress("UNUSED_PARAMETER") kind: Int, private val converter: ip2, private val items: List<*>) : ip2 {
    override fun invoke(index: Any?): Any? = converter.invoke(items[(index as Number).toInt()])
}

/** A lazy list's content type by index: none (null), the default of items(list). */
class ContentTypeFunction(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") items: List<*>,
    @Suppress("UNUSED_PARAMETER") flag: Boolean) : ip2 {
    override fun invoke(index: Any?): Any? = null
}

/** The MCP server list's section titles: [kind] 0 the built-in servers, 1 the user's own, with their count. */
class SectionTitleLambda(private val kind: Int, private val servers: List<*>) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val title = if (kind == 0) "内置服务器" else "自定义服务器"
        Ui.text(c, "$title（${servers.size}）", Ui.padding(4f, 8f), Ui.colors(c).s, 13f, bold = true)
        return Unit
    }
}
