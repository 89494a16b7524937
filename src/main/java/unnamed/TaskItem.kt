package unnamed

/** A Markdown task line of a reply ("- [x] text"): its text, its number among the kept items, and whether it is done. */
class TaskItem(@JvmField val text: String, @JvmField val index: Int, @JvmField val done: Boolean)
