package unnamed

/** Stand-in for Compose's FontWeight under a renamed name (UI host): [ql2] under a further name; [weight] 100..900. */
abstract class FontWeight(@JvmField val weight: Int) {
    companion object {
        // FontWeight.SemiBold
        @JvmField val SEMI_BOLD: FontWeight = ql2.X
        // FontWeight.Bold
        @JvmField val BOLD: FontWeight = ql2(700)
    }
}
