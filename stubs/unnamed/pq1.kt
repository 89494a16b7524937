package unnamed

/** Stand-in for Compose's DensityImpl under its obfuscated name (UI host). */
class pq1(private val density: Float, private val fontScale: Float) : mq1, DensityScale {
    override fun b() = density
    override fun o0() = fontScale
}
