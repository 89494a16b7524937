package unnamed

/** Stand-in for Compose's Density under its obfuscated name (UI host). */
interface mq1 {
    // density: px per dp
    fun b(): Float

    // fontScale
    fun o0(): Float
}
