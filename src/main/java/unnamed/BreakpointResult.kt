package unnamed

/** What a browser debugging tool reports: whether it [ok]ed, its [text], and what it is about ([payload]: a [ResultKind] or a list of items). */
data class BreakpointResult(val ok: Boolean, val text: String, val payload: Any?)

/** What a browser tool's result is about. */
enum class ResultKind { TAB }
