package unnamed

/** One row of the context panel's breakdown: its label's string id, its tokens and its colour. */
class StatEntry(val labelRes: Int, val tokens: Int, val color: Long)
