package unnamed

/** Stand-in for Compose's text input EditCommand under its name (UI host: the EditText applies its own edits). */
interface EditCommand

/** An EditCommand that commits [annotatedText] with the cursor at [newCursorPosition]. */
class CommitTextCommand(@JvmField val annotatedText: EditText2, @JvmField val newCursorPosition: Int) : EditCommand

/** An EditCommand that sets the composing text. */
class SetComposingTextCommand(@JvmField val annotatedText: EditText2, @JvmField val newCursorPosition: Int) : EditCommand

/** An EditCommand that sets the composing region [start] to [end]. */
data class SetComposingRegionCommand(val start: Int, val end: Int) : EditCommand

/** An EditCommand that deletes around the cursor. */
data class DeleteSurroundingTextCommand(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : EditCommand

/** An EditCommand that deletes around the cursor, counted in code points. */
data class DeleteSurroundingTextInCodePointsCommand(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : EditCommand

/** An EditCommand that selects [start] to [end]. */
data class SetSelectionCommand(val start: Int, val end: Int) : EditCommand

/** An EditCommand that ends composing. */
class FinishComposingTextCommand : EditCommand

/** An EditCommand that deletes everything. */
class DeleteAllCommand : EditCommand

/** Stand-in for Compose's AnnotatedString under a renamed name: its [text]. */
class EditText2(@JvmField val text: String)
