package unnamed

/** Stand-in for Material3's IconButtonDefaults under a renamed holder (UI host): the host's icon buttons take their content's colour. */
object IconButtonStyle : ButtonStyleHolder {
    @JvmField val instance: ButtonStyleHolder = this

    // iconButtonColors(containerColor, contentColor): the content colour
    @JvmStatic
    fun colors(contentColor: Long, containerColor: Long, composer: gr2, changed: Int): Long = contentColor
}
