package unnamed

/** Stand-in for a ComposeUiNode setter (Updater.set key) under its obfuscated name (UI host). */
open class ez(internal val apply: (composer: gr2, node: android.view.View, value: Any?) -> Unit) : NodeUpdater, NodeCallback, NodeSetter, KeyHashApplier, KeyApplier, NodeCheck, HashUpdate, ComposeKey, SetBlock, SlotKey, SlotWriter, NodeUpdate, KeyHashUpdater {
    override fun invoke(composer: Any?, node: Any?, value: Any?): Any? {
        apply(composer as gr2, node as android.view.View, value)
        return Unit
    }
}
