package unnamed

// Names SuspendWorkflowTask.kt reads whose bodies are not in the first commit.

/** A comparator lambda ([kind] 19 of its class): compareBy over the keys [selector] gives. */
class ComparatorAdapter(private val kind: Int, private val selector: Any?) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int =
        compareValues((selector as ip2).invoke(a) as Comparable<Any>?, (selector as ip2).invoke(b) as Comparable<Any>?)
}

/** A key selector lambda ([kind] 10 of its class): a workspace entry's place in its folder, folders first, then by name. */
class ListMapper(private val kind: Int) : ip2 {
    override fun invoke(p1: Any?): Any? {
        val entry = p1 as WorkspaceEntry
        return (if (entry.directory) "0" else "1") + entry.name.lowercase()
    }
}

/** What ChatRepository2's record calls give back: not in the first commit. */
class RecordResult
