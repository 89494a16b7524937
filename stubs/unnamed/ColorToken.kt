package unnamed

/** Stand-in for Material3's ColorSchemeKeyTokens under a renamed name (UI host): a colour of the scheme. */
class ColorToken(private val read: (AppDimens) -> Long) {
    fun of(scheme: AppDimens): Long = read(scheme)
}
