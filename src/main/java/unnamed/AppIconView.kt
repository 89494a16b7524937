package unnamed

/** The app's icon [icon] in [tint] (the content colour for an unspecified tint). */
fun AppIconView(icon: RefreshKind?, modifier: so4?, tint: Long, composer: gr2, changed: Int, defaults: Int) {
    AppRefresh.icon(icon, modifier, tint, composer, changed, defaults)
}

/** The app's icon under the holder name some screens call it by. */
object AppIconView {
    @JvmStatic
    fun render(icon: RefreshKind?, modifier: so4?, tint: Long, composer: gr2, changed: Int, defaults: Int) =
        AppRefresh.icon(icon, modifier, tint, composer, changed, defaults)
}
