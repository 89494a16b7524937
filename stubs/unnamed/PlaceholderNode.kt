package unnamed

/** Stand-in for the node of PlaceholderNodeElement under a renamed name: made with (kind, value, defaults mask); attached without effect. */
class PlaceholderNode(@JvmField val kind: Int, @JvmField val value: Any?, defaults: Int) : ro4()
