package unnamed

import uihost.Lists

/** Stand-in for Compose's LazyColumn under a renamed name (UI host): the host's lazy column. */
object LazyLists {
    // LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
    // userScrollEnabled, overscroll, content, composer, changed, mask)
    @JvmStatic
    fun column(modifier: UiModifier?, state: Any?, contentPadding: Padding?, arrangement: Any?, alignment: Any?, flingBehavior: Any?,
        userScrollEnabled: Boolean, overscroll: Any?, content: Function1<Any?, Any?>, composer: UiComposer, changed: Int, mask: Int) {
        Lists.lazyColumn(composer, modifier as so4?, state as? j04, content)
    }

    // SettingsSectionLambda: LazyColumn (arguments as in [column]; the arrangement spaces the items) and Spacer(modifier)
    @JvmStatic
    fun lazyColumn(modifier: Modifier?, state: Any?, contentPadding: Any?, arrangement: Any?, alignment: Any?, flingBehavior: Any?,
        userScrollEnabled: Boolean, overscroll: Any?, content: Function1<Any?, Any?>, composer: gr2, changed: Int, mask: Int) {
        Lists.lazyColumn(composer, modifier as so4?, state as? j04, content, arrangement as? uihost.Spacing ?: uihost.Spacing(0f, uihost.Spacing.START))
    }

    @JvmStatic
    fun spacer(composer: gr2, modifier: Modifier) = wl6.e(composer, modifier as so4)
}
