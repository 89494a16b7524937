package unnamed

/** A reasoning block's expanded state, first as [initiallyExpanded]. */
class xt0(private val initiallyExpanded: Boolean) : xo2 {
    override fun invoke(): Any? = vu2.y(initiallyExpanded)
}
