package unnamed

/**
 * A lazy list's content in a screen's scaffold: kind 4 (ScreenContentRenderer body 0: a list of
 * items with three states, a fourth and the context; no such list, nor a caller of body 0, is in the
 * first commit) and kind 5 (body 2: the signing-key page's sections, whose rows are AccountScreens',
 * not in the build). Neither list is in the build.
 */
class as0(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?, private val fifth: Any?,
    private val sixth: Any?, private val kind: Int,
) : ip2 {
    override fun invoke(scope: Any?): Any? = error("as0 kind $kind: this list is not in the build")
}
