package unnamed

/** Stand-in for Compose's LazyListScope under its obfuscated name (UI host); the host's LazyScope implements it. */
interface wz3 {
    // items(count, key, contentType, itemContent)
    fun S(count: Int, key: Function1<Any?, Any?>?, contentType: Function1<Any?, Any?>?, itemContent: Function4<Any?, Any?, Any?, Any?, Any?>)

    // item(key, contentType, content)
    fun item(key: Any?, content: Function3<Any?, Any?, Any?, Any?>)

    companion object {
        // item$default(scope, key, content, mask): the content type is left to its default
        @JvmStatic
        fun R(scope: wz3, key: Any?, content: Function3<Any?, Any?, Any?, Any?>, mask: Int) = scope.item(key, content)

        // items$default(scope, count, key, itemContent, mask): the content type is left to its default
        @JvmStatic
        fun T(scope: wz3, count: Int, key: Function1<Any?, Any?>?, itemContent: Function4<Any?, Any?, Any?, Any?, Any?>, mask: Int) =
            scope.S(count, key, null, itemContent)
    }
}
