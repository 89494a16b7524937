package unnamed

/** Stand-in for Compose's KeyboardOptions under a renamed name (UI host): the EditText's keyboard is its own. */
class KeyboardSpec(@JvmField val keyboardType: Int, @JvmField val imeAction: Int, @JvmField val defaults: Int)
