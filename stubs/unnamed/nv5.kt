package unnamed

/** Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its obfuscated name: [CancelFlag], [e] its element. */
class nv5 : CancelFlag() {
    var e: Boolean
        get() = value
        set(e) {
            value = e
        }
}
