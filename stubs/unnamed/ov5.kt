package unnamed

/** Stand-in for kotlin.jvm.internal.Ref.FloatRef under its obfuscated name: [e] its element. */
class ov5 {
    @JvmField
    var e: Float = 0f
}
