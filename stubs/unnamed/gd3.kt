package unnamed

/** Stand-in for an R8-merged lambda class under its obfuscated name; kind 25 is the empty frame callback (AdbTaskCoroutine kind 13). */
class gd3(private val kind: Int) : ip2 {
    override fun invoke(p1: Any?): Any? = if (kind == 25) Unit else throw UnsupportedOperationException("gd3 kind $kind")
}
