package unnamed

/** The text viewer's word wrap toggle (kind 7). */
class ly0(private val kind: Int, private val wrap: cs4<Any?>) : xo2 {
    override fun invoke(): Any? {
        wrap.value = !(wrap.value as Boolean)
        return Unit
    }
}
