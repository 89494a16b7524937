package unnamed

/**
 * A lazy list's content in a screen's scaffold: kind 4 (ScreenContentRenderer body 0: a list of
 * items with three states, a fourth and the context; no such list, nor a caller of body 0, is in the
 * first commit) and kind 5 (body 2: the signing-key page: the create button, the last job's message,
 * then a row per key, AccountScreens.showAliasEntry; the import dialog's form is not in the first commit).
 */
class as0(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?, private val fifth: Any?,
    private val sixth: Any?, private val kind: Int,
) : ip2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        if (kind != 5) error("as0 kind $kind: this list is not in the build")
        // first the import dialog's flag, second the create dialog's, third the job's flag, fourth the message, fifth
        // the keys, sixth the key the delete dialog asks about
        val list = scope as ItemListScope
        val busy = (third as ta7<Any?>).value == true
        val message = (fourth as ta7<Any?>).value as String?
        val keys = (fifth as ta7<Any?>).value as List<KeyEntry>
        list.items(1, null, null) { _, _, composer, _ ->
            val c = composer as gr2
            uihost.Ui.column(c, uihost.Ui.fillMaxWidth(), uihost.Spacing(8f, uihost.Spacing.START)) {
                uihost.Ui.button(c, { (second as cs4<Any?>).value = true }, enabled = !busy) { uihost.Ui.text(c, "创建签名") }
                c.e0(1)
                if (message != null) uihost.Ui.text(c, message, sizeSp = 13f)
                c.r(false)
                c.e0(2)
                if (keys.isEmpty()) uihost.Ui.text(c, "暂无签名", color = uihost.Ui.colors(c).s, sizeSp = 13f)
                c.r(false)
            }
            Unit
        }
        list.items(keys.size, null, null) { _, index, composer, _ ->
            val key = keys[index as Int]
            val delete = object : xo2 {
                override fun invoke(): Any? {
                    (sixth as cs4<Any?>).value = key
                    return Unit
                }
            }
            AccountScreens.showAliasEntry(key, delete, composer as gr2, 0)
            Unit
        }
        return Unit
    }
}
