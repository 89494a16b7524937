package unnamed

/**
 * The workspace header's new-item menu (kind 9): each item closes the menu and opens its dialog
 * (new file, new folder; the upload and clone dialogs are not in the first commit, so their items are not offered).
 */
class hx6(
    private val expanded: cs4<Any?>,
    private val newFile: cs4<Any?>,
    private val newFolder: cs4<Any?>,
    private val upload: cs4<Any?>,
    private val clone: cs4<Any?>,
    private val kind: Int,
) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val items = listOf("新建文件" to newFile, "新建文件夹" to newFolder)
        for ((i, item) in items.withIndex()) {
            c.e0(i)
            uihost.Material.dropdownItem(c, uihost.TextContent(item.first), {
                expanded.value = false
                item.second.value = true
            }, null)
            c.r(false)
        }
        return Unit
    }
}
