package unnamed

import uihost.BackgroundElement
import uihost.Ui

/** Stand-in for an R8-merged holder of Compose and kotlin collection members under a renamed name (UI host). */
object ComposeKit {
    // rememberComposableLambda(key, block)
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: UiComposer): i61 = i61(block)

    // background(color, shape)
    @JvmStatic
    fun background(modifier: UiModifier, color: Long, shape: RoundedShape): UiModifier = modifier.then(BackgroundElement(color, shape.cornerDp))

    // ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content): a tap on it asks to toggle
    @JvmStatic
    fun dropdownBox(expanded: Boolean, onExpandedChange: Function1<Any?, Any?>, modifier: UiModifier?, content: i61, composer: UiComposer, changed: Int) {
        Ui.box(composer, ((modifier ?: po4.e) as so4).F(Ui.clickable(true) { onExpandedChange.invoke(!expanded) })) {
            content.invoke(composer, 0)
        }
    }

    @JvmStatic
    fun listOf(elements: Array<Any?>): List<Any?> = elements.asList()

    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default

    // CollectionsKt.throwIndexOverflow
    @JvmStatic
    fun throwIndexOverflow() {
        throw ArithmeticException("Index overflow has happened.")
    }
}
