package unnamed

/** Stand-in for the node of TokenNodeElement under a renamed name: made for one compose view; attached without effect. */
class TokenNode(@JvmField val config: jj) : ro4()
