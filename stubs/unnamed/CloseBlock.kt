package unnamed

/** Stand-in for the DataStore file read scope's read block under a renamed name: its body is not in the first commit. */
class CloseBlock(private val scope: FileCloser, @Suppress("UNUSED_PARAMETER") continuation: Any?) : ip2 {
    override fun invoke(p1: Any?): Any? = NotInFirstCommit("the DataStore file read scope's read block").invoke(p1)
}
