package unnamed

/**
 * A saved state's first value on the settings pages, by kind: 5-8, 10, 11, 16 and 17 a dialog
 * closed (battery, phantom check, status, session, version, variable editor, the two QR codes);
 * 9 no notice; 12 and 15 no variable edited or shown; 13 and 14 the editor's empty name and value.
 */
class ValueProvider(private val kind: Int) : xo2 {
    override fun invoke(): Any? = when (kind) {
        5, 6, 7, 8, 10, 11, 16, 17 -> vu2.y(false)
        9, 12, 15 -> vu2.y(null)
        13, 14 -> vu2.y("")
        else -> error("ValueProvider kind $kind")
    }
}
