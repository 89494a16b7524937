package unnamed

/** A row's click (kind 2): [onOpen] gets the row. */
class a47(private val kind: Int, private val onOpen: ip2, private val row: Any?) : xo2 {
    override fun invoke(): Any? {
        check(kind == 2) { "a47 kind $kind" }
        onOpen.invoke(row)
        return Unit
    }
}
