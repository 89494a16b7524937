package unnamed

/** A navigation item's label (kind 6), by its role and whether it is selected; a picker option's label (kind 11). */
class nu0(private val role: Any?, private val selected: Boolean, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        if (kind == 11) NotInFirstCommit("the option's label").invoke(composer, changed) else error("nu0 kind $kind: the navigation bar is not in the build")
}
