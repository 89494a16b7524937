package unnamed

// What ResumeTaskLambda (an editor's restore of a pending change) reads that the first commit does not hold.

/**
 * The editor state ResumeTaskLambda restores (it names it ChangeHolder, the build's name for the text field's
 * selection state): restore, its pending change (a title and a [TextContent]), the store that saves one, and
 * whether it was restored. The first commit holds no such state.
 */
interface DraftRestore {
    fun restore()

    fun pendingChange(): Pair<Any?, Any?>?

    val changeStore: Any?
    var restored: Boolean
}

/** A pending change's text. */
interface TextContent {
    val value: String
}

/** Where a restored change is saved under its title. */
interface TextChangeStore {
    suspend fun save(title: String, text: String)
}
