package unnamed

/** A ComposeUiNode setter under a renamed name (UI host): the same objects as [ez]. */
interface NodeUpdater : SlotSetter, SlotKey {
    companion object {
        // Updater.set(setter, composer, value)
        @JvmStatic
        fun set(setter: Any?, composer: gr2, value: Any?) = oy2.K(setter as ez, composer, value)

        // Updater.init(composer, block)
        @JvmStatic
        fun update(composer: gr2, block: Any?) = oy2.I(composer, block as ez)

        // Updater.init(composer, block), under the name Kotlin callers use
        @JvmStatic
        fun invokeBlock(composer: gr2, block: Any?) = update(composer, block)
        // Updater.init(composer, block) under UiContentLambda's name
        @JvmStatic
        fun check(composer: gr2, block: Any?) = oy2.I(composer, block as ez)
    }
}
