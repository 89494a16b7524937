package unnamed

/** Compose's FontWeight under a renamed name (UI host): the weights the connection panel's titles use. */
class FontWeightSpec private constructor(weight: Int) : ql2(weight) {
    companion object {
        @JvmField val BOLD = FontWeightSpec(700)
        @JvmField val SEMI_BOLD = FontWeightSpec(600)
    }
}
