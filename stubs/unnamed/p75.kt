package unnamed

/** Stand-in for Compose's PaddingValues under its obfuscated name (UI host); d() is calculateTopPadding. */
interface p75 : InsetPadding {
    fun d(): Float = topPadding()
}
