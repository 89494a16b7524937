package unnamed

/** Stand-in for a Compose measure policy under its obfuscated name: [b] the block that gives each child's offset (MultiActionLambda2 case 28). The UI host makes none. */
abstract class h34 {
    @JvmField
    var b: Any? = null
}
