package unnamed

/** Stand-in for Material3's Icon under a renamed name (UI host): the app's icon, a solid shape in the tint. */
object AppRefresh {
    // Icon(kind, modifier, tint, composer, changed, mask)
    @JvmStatic
    fun icon(kind: RefreshKind?, modifier: Any?, tint: Long, composer: gr2, changed: Int, mask: Int) =
        IconSlot.Icon(kind, modifier as so4?, tint, composer, changed, mask)

    @JvmStatic
    fun draw(kind: IconKind?, modifier: Any?, tint: Long, composer: gr2, changed: Int, mask: Int) = icon(kind as RefreshKind?, modifier, tint, composer, changed, mask)

    @JvmStatic
    fun render(kind: RefreshKind?, modifier: Any?, tint: Long, composer: gr2, changed: Int, mask: Int) = icon(kind, modifier, tint, composer, changed, mask)

    // AgentDebugLogScreen: Icon(kind, modifier, tint, composer, changed, mask)
    @JvmStatic
    fun Icon(kind: RefreshKind?, modifier: Any?, tint: Long, composer: gr2, changed: Int, mask: Int) = icon(kind, modifier, tint, composer, changed, mask)
}
