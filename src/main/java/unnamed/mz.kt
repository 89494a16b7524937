package unnamed

/** A list's content (kinds 0 and 1: a summary card's items and a dropdown's items). */
class mz(private val items: List<*>, private val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = error("mz kind $kind: its screen is not in the build")
}
