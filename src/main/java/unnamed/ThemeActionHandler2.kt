package unnamed

/** The session dialog's switch ([kind] 2): marks the change pending, then turns the keep-alive session on or off. */
class ThemeActionHandler2(private val viewModel: ChatViewModel, private val pending: cs4<Any?>, private val kind: Int) : ip2 {
    override fun invoke(p1: Any?): Any? {
        check(kind == 2) { "ThemeActionHandler2 kind $kind" }
        pending.value = true
        viewModel.setSessionEnabled(p1 as Boolean)
        return Unit
    }
}
