package unnamed

// Names SuspendWorkflowTask.kt reads whose bodies are not in the first commit.

/** A comparator lambda ([kind] 19 of its class) over the keys [selector] gives: not in the first commit. */
class ComparatorAdapter(private val kind: Int, private val selector: Any?) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = NotInFirstCommit("the workspace listing's order").invoke(a, b) as Int
}

/** A key selector lambda ([kind] 10 of its class): not in the first commit. */
class ListMapper(private val kind: Int) : ip2 {
    override fun invoke(p1: Any?): Any? = NotInFirstCommit("the workspace listing's sort key").invoke(p1)
}

/** What ChatRepository2's record calls give back: not in the first commit. */
class RecordResult
