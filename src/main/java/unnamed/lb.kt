package unnamed

/** A button's content over a state, by kind: 4 the custom iteration's start; 12 a form's submit. */
class lb(private val state: Any?, private val kind: Int) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = error("lb kind $kind: its screen is not in the build")
}
