package unnamed

/** Stand-in for kotlin.jvm.internal.Ref.ObjectRef under another obfuscated name (AdbTaskCoroutine kind 25): [e] its element. */
class kr4 {
    @JvmField
    var e: Any? = null
}
