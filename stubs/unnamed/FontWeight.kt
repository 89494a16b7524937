package unnamed

/** Stand-in for Compose's FontWeight under a renamed name (UI host): [ql2] under a further name; [weight] 100..900. */
abstract class FontWeight(@JvmField val weight: Int) : Weights {
    companion object {
        @JvmField val NORMAL: FontWeight = ql2(400)
        @JvmField val MEDIUM: FontWeight = ql2.W
        @JvmField val SEMI_BOLD: FontWeight = ql2.X
        // FontWeight.Bold
        @JvmField val BOLD: FontWeight = ql2(700)

        // SemiBold under the name DoctorCardContent reads
        @JvmField val EMPHASIS: FontWeight = ql2.X

        // Medium for labels and SemiBold for headings, under the names ComposeLambda2 reads
        @JvmField val LABEL_WEIGHT: FontWeight = ql2.W
        @JvmField val HEADING_WEIGHT: FontWeight = ql2.X
    }
}
