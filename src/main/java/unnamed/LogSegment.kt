package unnamed

/** One part of a build log: its [kind] (0 dependencies, 1 compile, 2 package, 3 other), mark, title and lines. */
class LogSegment(@JvmField val kind: Int, @JvmField val emoji: String, @JvmField val title: String, @JvmField val lines: List<String>)
