package unnamed

/** Stand-in for Compose's DisposableEffectResult lambdas ([kind] 1: a popup's disposal) under a renamed name: not in the first commit. */
class DisposableResult(private val kind: Int, private val target: Any?) : xo2 {
    override fun invoke(): Any? = NotInFirstCommit("the popup's disposal").invoke()
}
