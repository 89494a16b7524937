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
}
