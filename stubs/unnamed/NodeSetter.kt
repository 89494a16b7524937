package unnamed

/** Stand-in for a ComposeUiNode setter (Updater.set key) under a renamed name (UI host); [ez] is one. */
interface NodeSetter : NodeUpdater
