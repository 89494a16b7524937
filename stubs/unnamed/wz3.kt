package unnamed


/**
 * Stand-in for Compose's LazyListScope under its obfuscated name (UI host): it collects the items
 * the list content adds; [compose] then composes each of them, one group per item.
 */
class wz3 {
    private class Item(val key: Any?, val content: (UiComposer) -> Unit)

    private val items = ArrayList<Item>()
    private val scope = BoxScope2()

    // items(count, key, contentType, itemContent)
    fun S(count: Int, key: Function1<Any?, Any?>?, contentType: Function1<Any?, Any?>?, itemContent: Function4<Any?, Any?, Any?, Any?, Any?>) {
        for (index in 0 until count) {
            items.add(Item(key?.invoke(index)) { c -> itemContent.invoke(scope, index, c, 0) })
        }
    }

    /** Composes the collected items in order. */
    fun compose(composer: UiComposer) {
        for ((index, item) in items.withIndex()) {
            composer.startReplaceGroup((item.key ?: index).hashCode())
            item.content(composer)
            composer.end(false)
        }
    }

    companion object {
        // item$default(scope, key, content, mask)
        @JvmStatic
        fun R(list: wz3, key: Any?, content: Any, mask: Int) {
            list.items.add(Item(key) { c ->
                @Suppress("UNCHECKED_CAST")
                if (content is Function3<*, *, *, *>) (content as Function3<Any?, Any?, Any?, Any?>).invoke(list.scope, c, 0)
                else (content as Function2<Any?, Any?, Any?>).invoke(c, 0)
            })
        }
    }
}
