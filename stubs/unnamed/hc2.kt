package unnamed

import uihost.Material

/** Stand-in for Material3's ExposedDropdownMenuBoxScope under its obfuscated name (UI host). */
open class hc2 {
    // Modifier.menuAnchor(type, enabled): the host places the menu below what comes before it
    fun b(modifier: so4, type: String, enabled: Boolean): so4 = modifier

    // ExposedDropdownMenu(expanded, onDismissRequest, modifier, scrollState, matchTextFieldWidth, shape, containerColor,
    // tonalElevation, content): the host's dropdown menu
    fun a(
        expanded: Boolean, onDismissRequest: () -> Unit, modifier: so4?, scrollState: Any?, matchTextFieldWidth: Boolean, shape: Any?,
        containerColor: Long, tonalElevation: Float, content: i61, composer: gr2, changed: Int, changed1: Int,
    ) = Material.dropdownMenu(composer, expanded, onDismissRequest, modifier, content)
}
