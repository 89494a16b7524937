package unnamed

/** Stand-in for an element of a tree that a filter walks, under a renamed name. */
interface TreeElement

/** A [TreeElement] that a filter checks. */
interface MatchableElement : TreeElement
