package unnamed

/** A dropdown's dismiss (kind 4): the list closes. A tool page's uninstall (kind 17): its confirmation opens. */
class fd7(private val kind: Int, private val expanded: cs4<Any?>) : xo2 {
    override fun invoke(): Any? {
        check(kind == 4 || kind == 17) { "fd7 kind $kind" }
        expanded.value = kind == 17
        return Unit
    }
}
