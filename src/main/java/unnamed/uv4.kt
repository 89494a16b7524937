package unnamed

/**
 * A saved state's first value, by kind: 11 the system the guide shows (the detected one), 12 its
 * first topic, 13 the system list closed, 29 no phrase being edited.
 */
class uv4(private val kind: Int) : xo2 {
    override fun invoke(): Any? = when (kind) {
        11 -> vu2.y(ProjectPlatform.entries[ComposeHelpers.detectRomVendor().ordinal])
        12 -> vu2.y(PermissionState.AUTOSTART)
        13 -> vu2.y(false)
        29 -> vu2.y(null)
        else -> error("uv4 kind $kind")
    }
}
