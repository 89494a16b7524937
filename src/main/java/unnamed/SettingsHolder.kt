package unnamed

/** The environment check's last result as its card reads it: [g] why it failed, or null. */
class SettingsHolder(@JvmField val g: String?)
