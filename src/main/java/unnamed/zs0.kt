package unnamed

/** A saveable flag's first value by kind: 5 the confirm dialog's and 6 the edit dialog's, both closed. */
class zs0(private val kind: Int) : xo2 {
    override fun invoke(): Any? {
        check(kind == 5 || kind == 6) { "zs0 kind $kind" }
        return vu2.y(false)
    }
}
