package uihost

import unnamed.gr2
import unnamed.j04
import unnamed.po4
import unnamed.so4

/** LazyListScope: the items a lazy list's content asks for, composed in order. */
class LazyScope : unnamed.wz3, unnamed.ItemListScope {
    internal val entries = ArrayList<(gr2) -> Unit>()
    private val itemScope = unnamed.BoxScope2()

    /** items(count, key, contentType, itemContent): itemContent gets (item scope, index, composer, changed). */
    override fun items(count: Int, key: Function1<Any?, Any?>?, contentType: Function1<Any?, Any?>?, itemContent: Function4<Any?, Any?, Any?, Any?, Any?>) {
        for (i in 0 until count) entries.add { c -> itemContent.invoke(itemScope, i, c, 0) }
    }

    // wz3 (McpPanelBuilder): items and item under LazyListScope's obfuscated names
    override fun S(count: Int, key: Function1<Any?, Any?>?, contentType: Function1<Any?, Any?>?, itemContent: Function4<Any?, Any?, Any?, Any?, Any?>) =
        items(count, key, contentType, itemContent)

    override fun item(key: Any?, content: Function3<Any?, Any?, Any?, Any?>) {
        entries.add { c -> content.invoke(itemScope, c, 0) }
    }

    // UiActionDispatcher reads these as the renamed LazyItemList: LazyListScope.items$default and item$default
    companion object {
        /** items(count, key, content) with the contentType left to its default. */
        @JvmStatic
        fun items(scope: LazyScope, count: Int, key: Function1<Any?, Any?>?, itemContent: Function4<Any?, Any?, Any?, Any?, Any?>, mask: Int) =
            scope.items(count, key, null, itemContent)

        /** item(key, content): one item whose content gets (item scope, composer, changed). */
        @JvmStatic
        fun item(scope: LazyScope, key: Any?, content: Function3<Any?, Any?, Any?, Any?>, mask: Int) =
            scope.items(1, null, null) { itemScope, _, c, changed -> content.invoke(itemScope, c, changed) }
    }
}

/** The host's lazy lists: every item is composed (nothing is lazy), in a scrolling layout. */
object Lists {
    private const val ITEM_KEY = -1109

    /**
     * LazyColumn: the items of [content] in a column that scrolls vertically, [spacing] apart;
     * [state] scrolls it to an item.
     */
    @JvmOverloads
    fun lazyColumn(c: gr2, modifier: so4?, state: j04?, content: Function1<Any?, Any?>, spacing: Spacing = Spacing(0f, Spacing.START)) {
        val scope = LazyScope()
        content.invoke(scope)
        Ui.column(c, (modifier ?: po4.e).F(ScrollElement(1)), spacing) {
            val view = c.currentNode() as NodeView
            view.listState = state
            state?.view = view
            for (entry in scope.entries) {
                c.e0(ITEM_KEY)
                entry(c)
                c.r(false)
            }
            view.requestLayout()
        }
    }

    /** LazyRow: the items of [content] in a row that scrolls horizontally, [spacing] apart. */
    fun lazyRow(c: gr2, modifier: so4?, content: Function1<Any?, Any?>, spacing: Spacing?) {
        val scope = LazyScope()
        content.invoke(scope)
        Ui.row(c, (modifier ?: po4.e).F(ScrollElement(2)), spacing ?: Spacing(0f, Spacing.START), Ui.centerVertically) {
            for (entry in scope.entries) {
                c.e0(ITEM_KEY)
                entry(c)
                c.r(false)
            }
        }
    }
}

/** Compose's ScrollState: the scrolling node keeps its own offset, so this only marks the scroll. */
class ScrollState : unnamed.id6
