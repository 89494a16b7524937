package unnamed

/** Stand-in for a Compose draw node under its obfuscated name: [h0] what it draws with (MultiActionLambda2 case 26). The UI host makes none. */
abstract class cv3 {
    @JvmField
    var h0: Any? = null
}
