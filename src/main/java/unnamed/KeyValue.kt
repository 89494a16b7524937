package unnamed

/** One key and its value, as a settings list shows them. */
class KeyValue(@JvmField val key: String, @JvmField val value: String)
