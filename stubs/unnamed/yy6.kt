package unnamed

/** Stand-in for Material3's ShapesKt under its obfuscated name (UI host): a = LocalShapes. */
object yy6 {
    @JvmField val a = l22 { xy6() }
}
