package unnamed

/** A plugin as its card header (PluginCardContent) shows it: its name and what it is, "Search · web". */
class PluginModel(@JvmField val label: String, @JvmField val detail: String)
