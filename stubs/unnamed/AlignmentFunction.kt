package unnamed

/** Stand-in for the alignment function Arrangement.spacedBy takes, under a renamed name (UI host); 0 is start. */
class AlignmentFunction(@JvmField val kind: Int)
