package unnamed

/** By kind: 2 a row's click ([first] gets the row, [second]); 29 a toolchain's switch on its view model, not in the first commit. */
class a47(private val kind: Int, private val first: Any?, private val second: Any?) : xo2 {
    override fun invoke(): Any? {
        if (kind == 29) return NotInFirstCommit("the toolchains' view model").invoke()
        check(kind == 2) { "a47 kind $kind" }
        (first as ip2).invoke(second)
        return Unit
    }
}
