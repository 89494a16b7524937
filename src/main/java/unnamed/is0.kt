package unnamed

/** A menu item's click (kinds 0 to 3, 16 and 17): the menu ([expanded]) closes, then [action] runs. */
class is0(private val action: xo2, private val expanded: cs4<Any?>, private val kind: Int) : xo2 {
    override fun invoke(): Any? {
        check(kind in 0..3 || kind == 16 || kind == 17) { "is0 kind $kind" }
        expanded.value = false
        action.invoke()
        return Unit
    }
}
