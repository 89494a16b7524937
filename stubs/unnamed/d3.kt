package unnamed

/** Stand-in for the type of a layout node's init block (Updater.init) under its obfuscated name (UI host). */
class d3(apply: (composer: gr2, node: android.view.View, value: Any?) -> Unit) : ez(apply), NodeInit, NodeInitializer, KeyHashUpdater
