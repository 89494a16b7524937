package unnamed

/** A saved state's first value in the phrase library, by kind: 0 the editor closed, 1 no reset asked, 2 the filter "ALL", 3 no delete asked. */
class or5(private val kind: Int) : xo2 {
    override fun invoke(): Any? = when (kind) {
        0, 1 -> vu2.y(false)
        2 -> vu2.y("ALL")
        3 -> vu2.y(null)
        26 -> notInFirstCommit("PaddingDefaults' default value")
        else -> error("or5 kind $kind")
    }
}
