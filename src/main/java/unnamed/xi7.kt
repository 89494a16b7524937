package unnamed

/** An input callback that ignores the value (kind 12: the typing into a choice field). */
class xi7(private val kind: Int) : ip2 {
    override fun invoke(value: Any?): Any? = Unit
}
