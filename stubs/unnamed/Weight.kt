package unnamed

/** Stand-in for Compose's FontWeight companion under a renamed name (UI host). */
object Weight {
    @JvmField val semiBold = ql2.X
    @JvmField val medium = ql2.W
}
