package unnamed

/** Stand-in for a Compose layer node under its obfuscated name: [p0] its layer block (MultiActionLambda2 case 9). The UI host makes none. */
abstract class v02 {
    @JvmField
    var p0: ip2? = null
}
