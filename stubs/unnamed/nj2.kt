package unnamed

/** Stand-in for the node of NoOpModifierElement (Compose ui) under its obfuscated name: it does nothing. */
class nj2 : ro4()
