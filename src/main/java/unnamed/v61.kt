package unnamed

/**
 * A layout block (kind 4: the text viewer's field measured at an unbounded width, for scrolling
 * sideways). The UI host runs no layout blocks: m31.A leaves the measuring to the horizontal scroll
 * around the field, so this is never invoked.
 */
class v61(private val kind: Int) : np2 {
    override fun invoke(scope: Any?, measurable: Any?, constraints: Any?): Any? =
        error("v61 kind $kind: the UI host runs no layout block")
}
