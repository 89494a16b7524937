package unnamed

/** Stand-in for a scroll target under its obfuscated name (MultiActionLambda case 9): [d] scrolls by a delta in a scroll scope and gives what it took. The UI host makes none. */
interface up4 {
    fun d(scope: ce6, delta: Float): Float
}
