package unnamed

/** Stand-in for kotlin.jvm.internal.Ref.IntRef under its obfuscated name: [e] its element. */
class pv5 {
    @JvmField
    var e: Int = 0
}
