package unnamed

/** A header's click (kind 4) handed on to [onClick]. */
class s03(private val kind: Int, private val onClick: ip2) : xo2 {
    override fun invoke(): Any? = error("s03 kind $kind: the workspace header is not in the build")
}
