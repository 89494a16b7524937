package unnamed

/** Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its obfuscated name: [e] its element. */
class rv5 {
    @JvmField
    var e: Any? = null
}
