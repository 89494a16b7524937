package unnamed

import uihost.Spacing
import uihost.Ui

/** Stand-in for Compose's LazyColumn under a renamed name (UI host): every item is composed, none scrolled off. */
object LazyLists {
    // LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
    // userScrollEnabled, overscroll, content, composer, changed, mask)
    @JvmStatic
    fun column(modifier: UiModifier?, state: Any?, contentPadding: Padding?, arrangement: Any?, alignment: Any?, flingBehavior: Any?,
        userScrollEnabled: Boolean, overscroll: Any?, content: Function1<Any?, Any?>, composer: UiComposer, changed: Int, mask: Int) {
        Ui.column(composer, modifier ?: ModifierRoot, arrangement as? Spacing ?: Spacing(0f, Spacing.START)) {
            val list = wz3()
            content.invoke(list)
            list.compose(composer)
        }
    }
}
