package unnamed

/** The model selector's pick (kind 13): the profile picked goes to [onSelect]. */
class si0(private val kind: Int, private val onSelect: ip2) : ip2 {
    override fun invoke(value: Any?): Any? {
        check(kind == 13) { "si0 kind $kind" }
        return onSelect.invoke(value)
    }
}
