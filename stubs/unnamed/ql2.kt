package unnamed

/** Stand-in for Compose's FontWeight under its obfuscated name (UI host): the weight 100..900. */
open class ql2(weight: Int) : FontWeight(weight), Weights, AppFontWeight {
    companion object {
        // FontWeight.SemiBold
        @JvmField val X = ql2(600)

        // FontWeight.Bold
        @JvmField val Y = ql2(700)

        // FontWeight.Medium
        @JvmField val W = ql2(500)

        // FontWeight.ExtraBold
        @JvmField val Z = ql2(800)

        // FontWeight.Normal
        @JvmField val V = ql2(400)
    }
}
