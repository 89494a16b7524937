package unnamed

/** Stand-in for the app theme's typography local under a renamed name (UI host). */
object TypographyLocal {
    @JvmField val LOCAL: LocalKey = l22 { AppTypography.DEFAULT }
}
