package unnamed

/** The skill menu's "none" entry (kind 19): [onSelect] gets null and the menu closes. */
class nc(private val onSelect: ip2, private val expanded: cs4<Any?>, private val kind: Int) : xo2 {
    override fun invoke(): Any? {
        check(kind == 19) { "nc kind $kind" }
        onSelect.invoke(null)
        expanded.value = false
        return Unit
    }
}
