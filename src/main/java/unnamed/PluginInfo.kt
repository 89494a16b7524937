package unnamed

/**
 * A background process as the process list shows it: [a] its id, [d] its name when it has one, [e] its
 * state (运行中 or 已退出).
 */
class PluginInfo(@JvmField val a: String, @JvmField val d: String?, @JvmField val e: String)
