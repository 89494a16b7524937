package unnamed

/** Stand-in for Compose's FontWeight under a renamed name (UI host): [ql2] under a further name. */
interface FontWeight {
    companion object {
        @JvmField val NORMAL: FontWeight = ql2(400)
        @JvmField val MEDIUM: FontWeight = ql2.W
        @JvmField val SEMI_BOLD: FontWeight = ql2.X
    }
}
