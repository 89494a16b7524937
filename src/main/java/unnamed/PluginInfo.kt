package unnamed

/** A background process as the process list shows it: [a] its id, [d] its name when it has one, [e] what it runs. */
class PluginInfo(@JvmField val a: String, @JvmField val d: String?, @JvmField val e: String)
