package unnamed

/** Stand-in for Material3's DividerDefaults under its obfuscated name: a is the colour (outline variant), b the thickness in dp. */
object si5 {
    @JvmField
    val a: (b41) -> Long = { it.B }

    @JvmField
    val b = 1.0f
}
