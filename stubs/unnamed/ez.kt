package unnamed

/** Stand-in for a ComposeUiNode setter (Updater.set key) under its obfuscated name (UI host). */
open class ez(internal val apply: (composer: gr2, node: android.view.View, value: Any?) -> Unit) : NodeUpdater, NodeCallback, NodeSetter, KeyHashApplier, KeyApplier, NodeCheck, HashUpdate, ComposeKey, SetBlock, SlotKey, SlotWriter, NodeUpdate, KeyHashUpdater,
    PropertySetter, KeyHashSetter {
    override fun invoke(composer: Any?, node: Any?, value: Any?): Any? {
        apply(composer as gr2, node as android.view.View, value)
        return Unit
    }

    // as a two-argument setter (PropertySetter): a node setter is only applied through Updater.set, with its composer
    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException("a node setter is applied with its composer")
}
