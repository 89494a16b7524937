package unnamed

/** Stand-in for Compose's FontFamily under a renamed name (UI host): [es2] is one. */
interface FontFamily {
    companion object {
        // FontFamily.Monospace
        @JvmField val MONOSPACE: FontFamily = rk2.d
    }
}
