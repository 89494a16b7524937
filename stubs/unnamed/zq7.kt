package unnamed

/** Stand-in for a Compose text field state under its obfuscated name: [o0] the state of its handle position (AdbTaskCoroutine kind 24). The UI host makes none. */
class zq7(@JvmField val o0: PackedPositionHolder)

/** A packed position's holder: [e] sets it. */
interface PackedPositionHolder {
    fun e(position: h05)
}
