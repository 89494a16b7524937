package unnamed

/** Stand-in for a semantics filter under a renamed name: whether an element matches. */
interface ElementFilter : (Any?) -> Any?
