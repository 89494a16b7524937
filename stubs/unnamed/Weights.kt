package unnamed

/** Stand-in for Compose's FontWeight under a renamed name (UI host): [weight] 100..900. */
class Weights(@JvmField val weight: Int) {
    companion object {
        @JvmField val medium = Weights(500)
        @JvmField val semiBold = Weights(600)
        @JvmField val bold = Weights(700)
    }
}
