package unnamed

/** The app's icon under the names some screens call it by. */
object AppIcons {
    @JvmStatic
    fun a(icon: RefreshKind?, modifier: so4?, tint: Long, composer: gr2, changed: Int, defaults: Int) =
        AppRefresh.icon(icon, modifier, tint, composer, changed, defaults)

    @JvmStatic
    fun icon(icon: RefreshKind?, modifier: so4?, tint: Long, composer: gr2, changed: Int, defaults: Int) =
        AppRefresh.icon(icon, modifier, tint, composer, changed, defaults)
}
