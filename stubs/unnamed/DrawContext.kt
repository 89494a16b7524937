package unnamed

/** Stand-in for Compose's DrawContext under a renamed name (UI host, which draws through views). */
interface DrawContext {
    fun drawParams(): DrawParams
}
