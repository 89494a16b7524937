package unnamed

/** A navigation item's label (kind 6), by its role and whether it is selected. */
class nu0(private val role: McpKind, private val selected: Boolean, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? = error("nu0 kind $kind: the navigation bar is not in the build")
}
