package unnamed

/** A dialog button that clears a state, by kind: 8 the phantom notice's "知道了", 10 the variable detail's "关闭". */
class ResetCallback(private val kind: Int, private val state: cs4<Any?>) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val label = when (kind) {
            8 -> "知道了"
            10 -> "关闭"
            else -> error("ResetCallback kind $kind")
        }
        SettingsParts.textButton(composer as gr2, label) { state.value = null }
        return Unit
    }
}
