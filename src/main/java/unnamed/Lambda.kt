package unnamed

/** A remembered wrapper of a callback, by kind: 5 calls the doctor card's retry (its check). */
class Lambda(private val kind: Int, private val target: Any?) : ActionCallback {
    override fun invoke(): Any? {
        check(kind == 5) { "Lambda kind $kind" }
        (target as Function0<*>).invoke()
        return Unit
    }
}
