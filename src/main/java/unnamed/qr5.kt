package unnamed

/** A dialog's dismiss, by kind: 26 closes the permission card's full list. */
class qr5(private val kind: Int, private val state: cs4<Any?>) : xo2 {
    override fun invoke(): Any? {
        check(kind == 26) { "qr5 kind $kind" }
        state.value = false
        return Unit
    }
}
