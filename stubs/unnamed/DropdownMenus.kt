package unnamed

/** Stand-in for Material3's DropdownMenu under a renamed holder (UI host): [ln]'s. */
object DropdownMenus {
    // DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
    // tonalElevation, content: ColumnScope content)
    @JvmStatic
    fun dropdownMenu(
        expanded: Boolean, onDismissRequest: Function0<Any?>, modifier: Any?, offset: Long, scrollState: Any?, properties: Any?, shape: Any?,
        containerColor: Long, tonalElevation: Float, content: Function3<Any?, Any?, Any?, Any?>, composer: gr2, changed: Int,
    ) = ln.a(expanded, onDismissRequest, modifier as so4?, offset, scrollState, properties, shape, containerColor, tonalElevation, content, composer, changed)

    // DropdownMenu under the name SubagentSettingsContent calls
    @JvmStatic
    fun menu(
        expanded: Boolean, onDismissRequest: Function0<Any?>, modifier: Any?, offset: Long, scrollState: Any?, properties: Any?, shape: Any?,
        containerColor: Long, tonalElevation: Float, content: Function3<Any?, Any?, Any?, Any?>, composer: gr2, changed: Int,
    ) = dropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, content, composer, changed)
}
