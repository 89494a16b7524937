package unnamed

/** Stand-in for Compose's CodepointTransformation under a renamed name (UI host). */
interface IdentityFunction
