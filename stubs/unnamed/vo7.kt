package unnamed

/** Stand-in for a text toolbar's session under its obfuscated name (MultiActionLambda case 13): [close] ends it. */
interface vo7 {
    fun close()
}
