package unnamed

/** A dialog's closing button, by kind: 1 the status dialog's "关闭" (not while applying), 2 the update card's "稍后" or, once downloaded, "关闭". */
class ComposeLambda10(private val kind: Int, private val onClick: xo2, private val flag: Boolean) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        when (kind) {
            1 -> SettingsParts.textButton(c, "关闭", !flag) { onClick.invoke() }
            2 -> SettingsParts.textButton(c, if (flag) "关闭" else "稍后") { onClick.invoke() }
            else -> error("ComposeLambda10 kind $kind")
        }
        return Unit
    }
}
