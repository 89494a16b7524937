package unnamed

/** Stand-in for Compose UI's IntOffset under its obfuscated name: x in the high 32 bits, y in the low. */
class rd3(@JvmField val a: Long) {
    val x: Int get() = (a shr 32).toInt()
    val y: Int get() = a.toInt()
}
