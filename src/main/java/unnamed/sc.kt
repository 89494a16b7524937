package unnamed

/** A choice (kind 1): [onSelect] gets [value]. */
class sc(private val onSelect: ip2, private val value: Any?, private val kind: Int) : xo2 {
    override fun invoke(): Any? {
        check(kind == 1) { "sc kind $kind" }
        onSelect.invoke(value)
        return Unit
    }
}
