package unnamed

/** Stand-in for Compose's KeyboardOptions under a renamed name (UI host): [cq3] under a further name. */
class KeyboardSettings(keyboardType: Int, imeAction: Int, mask: Int) : cq3(keyboardType, imeAction, mask)
